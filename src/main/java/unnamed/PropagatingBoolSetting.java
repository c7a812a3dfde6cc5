/*
 * Boolean setting that stores a new value and then notifies every listener on its owning
 * SettingGroup; setting the current value again notifies nobody.
 */
package unnamed;

class PropagatingBoolSetting extends BoolSetting {
  PropagatingBoolSetting(final SettingGroup owner, final boolean value) {
    super(value);
    this.owner = owner;
  }

  @Override
  public void setBoolValue(final boolean newValue) {
    if (newValue != getBoolValue()) {
      super.setBoolValue(newValue);
      for (final BoolSettingListener listener : owner.listeners) {
        listener.onValueChanged(newValue);
      }
    }
  }

  final SettingGroup owner;
}

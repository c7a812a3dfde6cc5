package unnamed;

/** A setting of the program. */
public interface SettingContract {
}

/*
 * Holds seven values of a key range (four fade bounds, root key, key tracking and a value), each
 * with its own listener dispatcher. Each mutator saves the old value, stores the new one, then
 * passes both to changed, which decides whether that property's dispatcher fires. The set path
 * fires only on a difference, and the assign path fires every time. The value has no assign form,
 * and the index has only a getter.
 */
package unnamed;

import com.drarovan.ramona.core.ParamHandle;
import com.drarovan.ramona.core.ParamRef;

/**
 * A key range that fades in and out: fade-in and fade-out start and end keys, root key, key
 * tracking and value. Setting a value tells its listeners of a real change; assigning tells them
 * in any case; bind adds a listener and link removes it.
 */
public class FadeableKeyRange extends NodeBase implements ParamHolder, ParamTarget, ParamRef, ParamHandle {
    /**
     * These six fields have package access, so package code that writes them directly reaches no
     * listener.
     */
    int fadeInStart;
    int fadeInEnd;
    int fadeOutStart;
    int fadeOutEnd;
    int rootKey;
    /**
     * Key tracking starts at 1.0, while every other number starts at zero.
     */
    double keyTrack = 1.0;
    private double value;
    private int index;
    private final ValueChangeDispatcher fadeInStartListeners = new ValueChangeDispatcher();
    private final ValueChangeDispatcher fadeInEndListeners = new ValueChangeDispatcher();
    private final ValueChangeDispatcher fadeOutStartListeners = new ValueChangeDispatcher();
    private final ValueChangeDispatcher fadeOutEndListeners = new ValueChangeDispatcher();
    private final ValueChangeDispatcher rootKeyListeners = new ValueChangeDispatcher();
    private final ValueChangeDispatcher keyTrackListeners = new ValueChangeDispatcher();
    private final ValueChangeDispatcher valueListeners = new ValueChangeDispatcher();

    /**
     * Old and new arrive boxed, so equals compares them as Integer or Double; for doubles this
     * makes NaN equal to NaN and 0.0 differ from -0.0. With always false, setRootKey(60) while the
     * root key is already 60 fires nothing; with always true, assignRootKey(60) fires with 60 as
     * both new and old value.
     */
    private void changed(ValueChangeDispatcher listeners, Object newValue, Object oldValue, boolean always) {
        if (always || !newValue.equals(oldValue)) {
            listeners.fireValueChanged(this, newValue, oldValue);
        }
    }

    public int getFadeInStart() { return fadeInStart; }
    public int getFadeInEnd() { return fadeInEnd; }
    public int getFadeOutStart() { return fadeOutStart; }
    public int getFadeOutEnd() { return fadeOutEnd; }
    public int getRootKey() { return rootKey; }
    public double getKeyTrack() { return keyTrack; }
    public double getValue() { return value; }
    public int getIndex() { return index; }

    /**
     * The old value is read before the store so listeners get both, and the store comes before
     * firing, so a listener that calls the getter already sees the new value.
     */
    private void fadeInStart(int v, boolean always) { int old = fadeInStart; fadeInStart = v; changed(fadeInStartListeners, v, old, always); }
    private void fadeInEnd(int v, boolean always) { int old = fadeInEnd; fadeInEnd = v; changed(fadeInEndListeners, v, old, always); }
    private void fadeOutStart(int v, boolean always) { int old = fadeOutStart; fadeOutStart = v; changed(fadeOutStartListeners, v, old, always); }
    private void fadeOutEnd(int v, boolean always) { int old = fadeOutEnd; fadeOutEnd = v; changed(fadeOutEndListeners, v, old, always); }
    private void rootKey(int v, boolean always) { int old = rootKey; rootKey = v; changed(rootKeyListeners, v, old, always); }
    private void keyTrack(double v, boolean always) { double old = keyTrack; keyTrack = v; changed(keyTrackListeners, v, old, always); }

    public void setFadeInStart(int v) { fadeInStart(v, false); }
    public void setFadeInEnd(int v) { fadeInEnd(v, false); }
    public void setFadeOutStart(int v) { fadeOutStart(v, false); }
    public void setFadeOutEnd(int v) { fadeOutEnd(v, false); }
    public void setRootKey(int v) { rootKey(v, false); }
    public void setKeyTrack(double v) { keyTrack(v, false); }

    /**
     * Follows the same order as the private helpers: read the old value, store, then fire only if
     * the two differ.
     */
    public void setValue(double v) {
        double old = value;
        value = v;
        changed(valueListeners, v, old, false);
    }

    public void assignFadeInStart(int v) { fadeInStart(v, true); }
    public void assignFadeInEnd(int v) { fadeInEnd(v, true); }
    public void assignFadeOutStart(int v) { fadeOutStart(v, true); }
    public void assignFadeOutEnd(int v) { fadeOutEnd(v, true); }
    public void assignRootKey(int v) { rootKey(v, true); }
    public void assignKeyTrack(double v) { keyTrack(v, true); }

    /**
     * Each dispatcher serves one property, so a listener bound here hears only fade-in start
     * changes and nothing from the other six.
     */
    public void bindFadeInStart(ValueListener l) { fadeInStartListeners.addListener(l); }
    public void bindFadeInEnd(ValueListener l) { fadeInEndListeners.addListener(l); }
    public void bindFadeOutStart(ValueListener l) { fadeOutStartListeners.addListener(l); }
    public void bindFadeOutEnd(ValueListener l) { fadeOutEndListeners.addListener(l); }
    public void bindRootKey(ValueListener l) { rootKeyListeners.addListener(l); }
    public void bindKeyTrack(ValueListener l) { keyTrackListeners.addListener(l); }
    public void bindValue(ValueListener l) { valueListeners.addListener(l); }

    /**
     * Removal goes to the same per-property dispatcher that the matching bind method adds to.
     */
    public void linkFadeInStart(ValueListener l) { fadeInStartListeners.removeListener(l); }
    public void linkFadeInEnd(ValueListener l) { fadeInEndListeners.removeListener(l); }
    public void linkFadeOutStart(ValueListener l) { fadeOutStartListeners.removeListener(l); }
    public void linkFadeOutEnd(ValueListener l) { fadeOutEndListeners.removeListener(l); }
    public void linkRootKey(ValueListener l) { rootKeyListeners.removeListener(l); }
    public void linkKeyTrack(ValueListener l) { keyTrackListeners.removeListener(l); }
    public void linkValue(ValueListener l) { valueListeners.removeListener(l); }
}

package unnamed;

import com.drarovan.ramona.core.EnumValue;

/** The orders an analysis FFT can have; each applies itself to its field. No constant is known. */
public enum FftOrder implements EnumValue {
    /**
     * There is no constant, so no instance exists to call apply on.
     */
    ;

    void apply(EnumFieldContext context) {
    }
}

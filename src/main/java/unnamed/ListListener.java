package unnamed;

import com.drarovan.ramona.core.FieldReference;

/** Hears elements inserted into and removed from a list field. */
public interface ListListener {
    void inserted(FieldReference list, int index, int count);

    void removed(FieldReference list, int index, int count);
}

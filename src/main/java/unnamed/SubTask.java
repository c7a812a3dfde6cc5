package unnamed;

import com.drarovan.ramona.core.DocumentObject;

/** A part of a rendering task. */
public interface SubTask extends DocumentObject {
}

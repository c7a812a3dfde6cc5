package unnamed;

import com.drarovan.ramona.core.DocumentObject;

/** The encoding a rendering task writes its audio with. */
public class EncodingSettings implements DocumentObject {
}

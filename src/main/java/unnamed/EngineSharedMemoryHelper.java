package unnamed;

import com.drarovan.ramona.core.DocumentObject;

/** The helper through which a rendering task shares memory with the engine; without an engine it holds nothing. */
public class EngineSharedMemoryHelper implements DocumentObject {
}

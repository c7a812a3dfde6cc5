package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.StructuredObject;

/** An object of a property-set type. */
public abstract class PropertiesObject implements StructuredObject, CoreObject {
}

package unnamed;

/** A model object with fields and methods a descriptor reaches by id. */
public interface DataObject extends com.drarovan.ramona.core.ModelObject, MethodTarget {
}

/*
 * Shared base for rendering-task objects that keeps no state of its own. Each get...Type method
 * here returns the single RenderingTask.INSTANCE descriptor through getDefaultFactory. Each
 * conversion method, clone included, returns toTask(). toTask casts this object to
 * RenderingTaskReplicant and hands it to ObjectCopier.copy, so a subclass that is not a
 * RenderingTaskReplicant throws ClassCastException from any conversion.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.Replicant;

public abstract class RenderingBase extends StatefulObject implements RenderingHandle {

    protected RenderingBase() {}

    /**
     * Empty and final, so subclasses cannot put setup logic here.
     */
    protected final void initialize() {}

    public RenderingTaskReplicant toTask() {
        // The cast fails unless the runtime object is a RenderingTaskReplicant, and each call
        // makes a new ObjectCopier.
        return new ObjectCopier().copy((RenderingTaskReplicant) this);
    }

    public RenderingTask getDefaultFactory() {
        return RenderingTask.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public PresetBase getPresetBase() {
        return getDefaultFactory();
    }

    @Override
    public Replicant toReplicant() {
        return toTask();
    }

    @Override
    public StatefulObjectType getStatefulObjectType() {
        return getDefaultFactory();
    }

    @Override
    public StatefulObject toStatefulObject() {
        return toTask();
    }

    @Override
    public ModelObjectType getModelObjectType() {
        return getDefaultFactory();
    }

    @Override
    public ModelObject toModelObject() {
        return toTask();
    }

    @Override
    public ComponentType getComponentType() {
        return getDefaultFactory();
    }

    @Override
    public ComponentObject toComponentObject() {
        return toTask();
    }

    @Override
    public ContentType getContentType() {
        return getDefaultFactory();
    }

    @Override
    public ContentObject toContentObject() {
        return toTask();
    }

    @Override
    public ContentNodeType getContentNodeType() {
        return getDefaultFactory();
    }

    @Override
    public ContentNode toContentNode() {
        return toTask();
    }

    @Override
    public ProcessType getProcessType() {
        return getDefaultFactory();
    }

    @Override
    public ProcessObject toProcessObject() {
        return toTask();
    }

    @Override
    public TaskType getTaskType() {
        return getDefaultFactory();
    }

    @Override
    public TaskObject toTaskObject() {
        return toTask();
    }

    @Override
    public DocumentObject toDocumentObject() {
        return toTask();
    }

    @Override
    public DocumentObjectType getDocumentObjectType() {
        return getDefaultFactory();
    }

    @Override
    public Object clone() {
        return toTask();
    }

}

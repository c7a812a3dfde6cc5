/*
 * Describes the rendering_task document type through one shared instance and routes generic,
 * id-keyed property access to typed RenderingTaskReplicant members. collectProperties registers
 * eleven descriptors, each built once by a lazy getter with a fixed numeric id. Every typed switch
 * below matches on those same ids and hands any other id to the superclass. The overloads taking a
 * plain Replicant cast it and forward to the typed versions, and instantiate builds new replicants
 * through createReplicant.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.Replicant;
import java.util.List;

public class RenderingTask extends PresetBase {

    /**
     * This is the only instance because the constructor is private, and every descriptor getter
     * passes this object as the owning type.
     */
    public static final RenderingTask INSTANCE = new RenderingTask();

    // Property descriptors are created lazily by their getters.
    private static ListProperty subTasks = null;

    /**
     * These explicit null initializers, like the one above, run after INSTANCE is constructed,
     * because static initializers execute in textual order. Any descriptor created during that
     * construction would be reset to null here and rebuilt by its getter on the next call.
     */
    private static DoubleProperty startBeatTime = null;

    private static DoubleProperty endBeatTime = null;

    private static BooleanProperty currentlyRendering = null;

    private static DoubleProperty progress = null;

    private static ReferenceProperty engineSharedMemoryHelper = null;

    private static BooleanProperty realTime = null;

    private static ReferenceProperty encodingSettings = null;

    /**
     * These are the signal descriptors; invokeSignal dispatches on their ids 4342, 7493 and 4343.
     */
    private static SignalProperty startedRendering = null;

    private static SignalProperty addWarpMarker = null;

    private static SignalProperty finishedRendering = null;

    /**
     * Private so INSTANCE stays the only descriptor; the name rendering_task and the number 841
     * are passed on to PresetBase.
     */
    private RenderingTask() {
        super("rendering_task", 841);
    }

    @Override
    public void setUp() {
        // Makes this type a subclass of the namespace's base class, which is looked up through the
        // schema when setUp runs.
        setSuperClass(getSchema().getNamespace().getBaseClass());
    }

    @Override
    protected void collectProperties(final List list) {
        // Parent properties are added first, then these eleven in a fixed order. Each add goes
        // through the lazy getter, so collecting properties also creates any descriptor not yet
        // built.
        super.collectProperties(list);
        addProperty(getSubTasks(), list);
        addProperty(getStartBeatTime(), list);
        addProperty(getEndBeatTime(), list);
        addProperty(getCurrentlyRendering(), list);
        addProperty(getProgress(), list);
        addProperty(getEngineSharedMemoryHelper(), list);
        addProperty(getRealTime(), list);
        addProperty(getEncodingSettings(), list);
        addProperty(getStartedRendering(), list);
        addProperty(getAddWarpMarker(), list);
        addProperty(getFinishedRendering(), list);
    }

    @Override
    public void register() {
        super.register();
    }

    @Override
    public Class getImplementationClass() {
        // Names the class that instances of this type have; createReplicant and instantiate build
        // that same class.
        return RenderingTaskReplicant.class;
    }

    protected RenderingTaskReplicant createReplicant() {
        return new RenderingTaskReplicant();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getCategory() {
        return "rendering";
    }

    /**
     * Built on the first call with id 4072, owner INSTANCE, element factory SubTaskFactory and
     * strong references; later calls return the same object.
     */
    public ListProperty getSubTasks() {
        if (subTasks == null) {
            subTasks = new ListProperty("sub_tasks", 4072, INSTANCE, SubTaskFactory.INSTANCE, ReferenceStrength.STRONG,
                    "sub_task", 0, null, 392);
        }
        assert FloatCore.checkCodeGen(subTasks != null);
        return subTasks;
    }

    /**
     * Id 4073. setDoubleField writes it directly, but setDouble has no case for it and passes it
     * to the superclass.
     */
    public DoubleProperty getStartBeatTime() {
        if (startBeatTime == null) {
            startBeatTime = new DoubleProperty("start_beat_time", 4073, INSTANCE, null, 264, null, null);
        }
        assert FloatCore.checkCodeGen(startBeatTime != null);
        return startBeatTime;
    }

    /**
     * Id 4074, built like start_beat_time and handled by the same switch cases.
     */
    public DoubleProperty getEndBeatTime() {
        if (endBeatTime == null) {
            endBeatTime = new DoubleProperty("end_beat_time", 4074, INSTANCE, null, 264, null, null);
        }
        assert FloatCore.checkCodeGen(endBeatTime != null);
        return endBeatTime;
    }

    /**
     * Id 4125, built with false as its initial argument. The dont_send_to_slave attribute is set
     * only once, when the descriptor is first created.
     */
    public BooleanProperty getCurrentlyRendering() {
        if (currentlyRendering == null) {
            currentlyRendering = new BooleanProperty("is_currently_rendering", 4125, INSTANCE, false, 136);
            currentlyRendering.setAttribute("dont_send_to_slave", Boolean.TRUE);
        }
        assert FloatCore.checkCodeGen(currentlyRendering != null);
        return currentlyRendering;
    }

    /**
     * Id 4077, built with the values 0.0, 0.0 and 1.0 and with not_engine set on first build. It
     * is the only double here with a typed setter and observer support.
     */
    public DoubleProperty getProgress() {
        if (progress == null) {
            progress = new DoubleProperty("progress", 4077, INSTANCE, 0.0d, 389, 0.0d, 1.0d);
            progress.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCore.checkCodeGen(progress != null);
        return progress;
    }

    /**
     * Id 4522, a strong reference whose objects come from EngineSharedMemoryHelperFactory;
     * setObjectField casts values for it to EngineSharedMemoryHelper.
     */
    public ReferenceProperty getEngineSharedMemoryHelper() {
        if (engineSharedMemoryHelper == null) {
            engineSharedMemoryHelper = new ReferenceProperty("engine_shared_memory_helper", 4522, INSTANCE,
                    EngineSharedMemoryHelperFactory.INSTANCE, ReferenceStrength.STRONG, "engine_shared_memory_helper", true, 257);
        }
        assert FloatCore.checkCodeGen(engineSharedMemoryHelper != null);
        return engineSharedMemoryHelper;
    }

    /**
     * Id 7096. setBooleanField and getBoolean handle it, but setBoolean and the observer methods
     * pass it to the superclass.
     */
    public BooleanProperty getRealTime() {
        if (realTime == null) {
            realTime = new BooleanProperty("real_time", 7096, INSTANCE, null, 264);
        }
        assert FloatCore.checkCodeGen(realTime != null);
        return realTime;
    }

    /**
     * Id 11817, a strong reference whose objects come from EncodingSettingsFactory; setObjectField
     * casts values for it to EncodingSettings.
     */
    public ReferenceProperty getEncodingSettings() {
        if (encodingSettings == null) {
            encodingSettings = new ReferenceProperty("encoding_settings", 11817, INSTANCE, EncodingSettingsFactory.INSTANCE,
                    ReferenceStrength.STRONG, "encoding_settings", true, 264);
        }
        assert FloatCore.checkCodeGen(encodingSettings != null);
        return encodingSettings;
    }

    /**
     * Id 4342, a void signal with an empty parameter array, so invokeSignal never reads args for
     * it.
     */
    public SignalProperty getStartedRendering() {
        if (startedRendering == null) {
            startedRendering = new SignalProperty("started_rendering", 4342, INSTANCE, VoidType.instance(),
                    new SignalParameter[0], false);
        }
        assert FloatCore.checkCodeGen(startedRendering != null);
        return startedRendering;
    }

    /**
     * Id 7493 with two double parameters, beats first and time second; invokeSignal reads args in
     * that same order.
     */
    public SignalProperty getAddWarpMarker() {
        if (addWarpMarker == null) {
            addWarpMarker = new SignalProperty("add_warp_marker", 7493, INSTANCE, VoidType.instance(),
                    new SignalParameter[]{new SignalParameter("beats_since_start", DoubleType.instance()),
                            new SignalParameter("time_since_start", DoubleType.instance())},
                    false);
        }
        assert FloatCore.checkCodeGen(addWarpMarker != null);
        return addWarpMarker;
    }

    /**
     * Id 4343 with a boolean parameter followed by a string parameter, matching how invokeSignal
     * unpacks args.get(0) and args.get(1).
     */
    public SignalProperty getFinishedRendering() {
        if (finishedRendering == null) {
            finishedRendering = new SignalProperty("finished_rendering", 4343, INSTANCE, VoidType.instance(),
                    new SignalParameter[]{new SignalParameter("was_successful", BooleanType.instance()),
                            new SignalParameter("reason", StringType.instance())},
                    false);
        }
        assert FloatCore.checkCodeGen(finishedRendering != null);
        return finishedRendering;
    }

    /**
     * Assigns the replicant's fields directly instead of calling its setters. Ids 4073, 4074 and
     * 4077 are handled here, and any other id goes to the superclass.
     */
    protected void setDoubleField(final RenderingTaskReplicant replicant, final int id, final double value) {
        // These checks run only when the JVM has assertions enabled. A non-null replicant and a
        // non-zero id are the precondition that every typed method below asserts.
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4073:
            replicant.startBeatTime = value;
            break;
        case 4074:
            replicant.endBeatTime = value;
            break;
        case 4077:
            replicant.progress = value;
            break;
        default:
            super.setDoubleField(replicant, id, value);
        }
    }

    /**
     * Reads through the replicant's getters. For example, id 4077 returns getProgress(), while an
     * unknown id such as 9999 falls through to super.getDouble.
     */
    public double getDouble(final RenderingTaskReplicant replicant, final int id) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4073:
            return replicant.getStartBeatTime();
        case 4074:
            return replicant.getEndBeatTime();
        case 4077:
            return replicant.getProgress();
        default:
            return super.getDouble(replicant, id);
        }
    }

    /**
     * Only progress goes through its typed setter. Ids 4073 and 4074 reach super.setDouble, unlike
     * setDoubleField, which writes those fields itself.
     */
    public void setDouble(final RenderingTaskReplicant replicant, final int id, final double value) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4077:
            replicant.setProgress(value);
            break;
        default:
            super.setDouble(replicant, id, value);
        }
    }

    /**
     * Only progress has observer support here; listeners for any other id are handed to the
     * superclass.
     */
    public void addDoubleObserver(final RenderingTaskReplicant replicant, final int id, final ValueListener listener) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4077:
            replicant.addProgressObserver(listener);
            break;
        default:
            super.addDoubleObserver(replicant, id, listener);
        }
    }

    /**
     * Routes by id exactly as addDoubleObserver does, so a listener added under 4077 is removed
     * from the replicant's progress observers.
     */
    public void removeDoubleObserver(final RenderingTaskReplicant replicant, final int id, final ValueListener listener) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4077:
            replicant.removeProgressObserver(listener);
            break;
        default:
            super.removeDoubleObserver(replicant, id, listener);
        }
    }

    /**
     * Writes the fields for 4125 and 7096 directly, without going through setCurrentlyRendering.
     */
    protected void setBooleanField(final RenderingTaskReplicant replicant, final int id, final boolean value) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4125:
            replicant.currentlyRendering = value;
            break;
        case 7096:
            replicant.realTime = value;
            break;
        default:
            super.setBooleanField(replicant, id, value);
        }
    }

    public boolean getBoolean(final RenderingTaskReplicant replicant, final int id) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4125:
            return replicant.isCurrentlyRendering();
        case 7096:
            return replicant.isRealTime();
        default:
            return super.getBoolean(replicant, id);
        }
    }

    /**
     * Only currentlyRendering has a typed setter path; realTime (7096) goes to super.setBoolean.
     */
    public void setBoolean(final RenderingTaskReplicant replicant, final int id, final boolean value) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4125:
            replicant.setCurrentlyRendering(value);
            break;
        default:
            super.setBoolean(replicant, id, value);
        }
    }

    /**
     * Only id 4125 has observer support here; removeBooleanObserver below routes by the same id.
     */
    public void addBooleanObserver(final RenderingTaskReplicant replicant, final int id, final ValueListener listener) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4125:
            replicant.addCurrentlyRenderingObserver(listener);
            break;
        default:
            super.addBooleanObserver(replicant, id, listener);
        }
    }

    public void removeBooleanObserver(final RenderingTaskReplicant replicant, final int id, final ValueListener listener) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4125:
            replicant.removeCurrentlyRenderingObserver(listener);
            break;
        default:
            super.removeBooleanObserver(replicant, id, listener);
        }
    }

    /**
     * Casts value to the field's type, so an EngineSharedMemoryHelper passed under 11817 throws
     * ClassCastException. A null value passes either cast and is stored as null.
     */
    protected void setObjectField(final RenderingTaskReplicant replicant, final int id, final DocumentObject value) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4522:
            replicant.engineSharedMemoryHelper = (EngineSharedMemoryHelper) value;
            break;
        case 11817:
            replicant.encodingSettings = (EncodingSettings) value;
            break;
        default:
            super.setObjectField(replicant, id, value);
        }
    }

    /**
     * Returns through the replicant's getters for the two reference ids.
     */
    public DocumentObject getObject(final RenderingTaskReplicant replicant, final int id) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4522:
            return replicant.getEngineSharedMemoryHelper();
        case 11817:
            return replicant.getEncodingSettings();
        default:
            return super.getObject(replicant, id);
        }
    }

    /**
     * Stores the given List reference itself, not a copy, so later changes to that list are
     * visible through the replicant's field.
     */
    protected void setListField(final RenderingTaskReplicant replicant, final int id, final List list) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4072:
            replicant.subTasks = list;
            break;
        default:
            super.setListField(replicant, id, list);
        }
    }

    public List getList(final RenderingTaskReplicant replicant, final int id) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4072:
            return replicant.getSubTasks();
        default:
            return super.getList(replicant, id);
        }
    }

    /**
     * The size comes from getSubTaskCount, not from the list that getList returns.
     */
    public int getListSize(final RenderingTaskReplicant replicant, final int id) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4072:
            return replicant.getSubTaskCount();
        default:
            return super.getListSize(replicant, id);
        }
    }

    /**
     * Only a negative index is rejected here; an index at or beyond the count is left to
     * getSubTask.
     */
    public DocumentObject getListElement(final RenderingTaskReplicant replicant, final int id, final int index) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        assert FloatCore.checkCodeGen(index >= 0);
        switch (id) {
        case 4072:
            return replicant.getSubTask(index);
        default:
            return super.getListElement(replicant, id, index);
        }
    }

    /**
     * For 4072 the element must be a SubTaskImpl or the cast throws ClassCastException, whereas
     * insert and remove accept any SubTask.
     */
    public int indexOfListElement(final RenderingTaskReplicant replicant, final int id, final DocumentObject element) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        assert FloatCore.checkCodeGen(element != null);
        switch (id) {
        case 4072:
            return replicant.indexOfSubTask((SubTaskImpl) element);
        default:
            return super.indexOfListElement(replicant, id, element);
        }
    }

    /**
     * The element and index arguments swap order on their way to insertSubTask.
     */
    protected void insertListElement(final RenderingTaskReplicant replicant, final int id, final DocumentObject element,
            final int index) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        assert FloatCore.checkCodeGen(element != null);
        assert FloatCore.checkCodeGen(index >= 0);
        switch (id) {
        case 4072:
            replicant.insertSubTask((SubTask) element, index);
            break;
        default:
            super.insertListElement(replicant, id, element, index);
        }
    }

    /**
     * The destroy flag is passed unchanged to removeSubTask along with both the element and the
     * index.
     */
    protected void removeListElement(final RenderingTaskReplicant replicant, final int id, final DocumentObject element,
            final int index, final boolean destroy) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        assert FloatCore.checkCodeGen(element != null);
        assert FloatCore.checkCodeGen(index >= 0);
        switch (id) {
        case 4072:
            replicant.removeSubTask((SubTask) element, index, destroy);
            break;
        default:
            super.removeListElement(replicant, id, element, index, destroy);
        }
    }

    /**
     * Empties the sub-task list through clearSubTasks; other list ids go to the superclass.
     */
    protected void clearList(final RenderingTaskReplicant replicant, final int id) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4072:
            replicant.clearSubTasks();
            break;
        default:
            super.clearList(replicant, id);
        }
    }

    /**
     * Unlike the value observer methods, the list observer methods also assert that the listener
     * is non-null.
     */
    protected void addListObserver(final RenderingTaskReplicant replicant, final int id, final ListListener listener) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        assert FloatCore.checkCodeGen(listener != null);
        switch (id) {
        case 4072:
            replicant.addSubTasksObserver(listener);
            break;
        default:
            super.addListObserver(replicant, id, listener);
        }
    }

    protected void removeListObserver(final RenderingTaskReplicant replicant, final int id, final ListListener listener) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        assert FloatCore.checkCodeGen(listener != null);
        switch (id) {
        case 4072:
            replicant.removeSubTasksObserver(listener);
            break;
        default:
            super.removeListObserver(replicant, id, listener);
        }
    }

    // Signal arguments arrive positionally, in the order the signal's parameters were declared.
    public Object invokeSignal(final RenderingTaskReplicant replicant, final int id, final List args) {
        assert FloatCore.checkCodeGen(replicant != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
        case 4342:
            replicant.startedRendering();
            // Every signal handled here is void, so each case returns null after dispatching.
            return null;
        case 4343:
            // Neither argument is null-checked. For example, args [true, "done"] calls
            // finishedRendering(true, "done"), while a null in either slot throws
            // NullPointerException and a non-Boolean first argument throws ClassCastException.
            replicant.finishedRendering(((Boolean) args.get(0)).booleanValue(), args.get(1).toString());
            return null;
        case 7493:
            // Both values must be boxed Doubles; an Integer such as 4 throws ClassCastException
            // instead of widening.
            replicant.addWarpMarker(((Double) args.get(0)).doubleValue(), ((Double) args.get(1)).doubleValue());
            return null;
        default:
            return super.invokeSignal(replicant, id, args);
        }
    }

    @Override
    public Object invokeSignal(final Replicant replicant, final int id, final List args) {
        // Each override from here on casts to RenderingTaskReplicant so that overload resolution
        // picks the typed method. Without the cast, the call would resolve to this same method and
        // recurse until StackOverflowError.
        return invokeSignal((RenderingTaskReplicant) replicant, id, args);
    }

    @Override
    protected void removeListObserver(final Replicant replicant, final int id, final ListListener listener) {
        removeListObserver((RenderingTaskReplicant) replicant, id, listener);
    }

    @Override
    protected void addListObserver(final Replicant replicant, final int id, final ListListener listener) {
        addListObserver((RenderingTaskReplicant) replicant, id, listener);
    }

    @Override
    protected void clearList(final Replicant replicant, final int id) {
        clearList((RenderingTaskReplicant) replicant, id);
    }

    @Override
    protected void removeListElement(final Replicant replicant, final int id, final DocumentObject element,
            final int index, final boolean destroy) {
        removeListElement((RenderingTaskReplicant) replicant, id, element, index, destroy);
    }

    @Override
    protected void insertListElement(final Replicant replicant, final int id, final DocumentObject element,
            final int index) {
        insertListElement((RenderingTaskReplicant) replicant, id, element, index);
    }

    @Override
    public int indexOfListElement(final Replicant replicant, final int id, final DocumentObject element) {
        return indexOfListElement((RenderingTaskReplicant) replicant, id, element);
    }

    @Override
    public DocumentObject getListElement(final Replicant replicant, final int id, final int index) {
        return getListElement((RenderingTaskReplicant) replicant, id, index);
    }

    @Override
    public int getListSize(final Replicant replicant, final int id) {
        return getListSize((RenderingTaskReplicant) replicant, id);
    }

    @Override
    public List getList(final Replicant replicant, final int id) {
        return getList((RenderingTaskReplicant) replicant, id);
    }

    @Override
    protected void setListField(final Replicant replicant, final int id, final List list) {
        setListField((RenderingTaskReplicant) replicant, id, list);
    }

    @Override
    protected void setObjectField(final Replicant replicant, final int id, final DocumentObject value) {
        setObjectField((RenderingTaskReplicant) replicant, id, value);
    }

    @Override
    public DocumentObject getObject(final Replicant replicant, final int id) {
        return getObject((RenderingTaskReplicant) replicant, id);
    }

    @Override
    public void removeDoubleObserver(final Replicant replicant, final int id, final ValueListener listener) {
        removeDoubleObserver((RenderingTaskReplicant) replicant, id, listener);
    }

    @Override
    public void addDoubleObserver(final Replicant replicant, final int id, final ValueListener listener) {
        addDoubleObserver((RenderingTaskReplicant) replicant, id, listener);
    }

    @Override
    public void setDouble(final Replicant replicant, final int id, final double value) {
        setDouble((RenderingTaskReplicant) replicant, id, value);
    }

    @Override
    protected void setDoubleField(final Replicant replicant, final int id, final double value) {
        setDoubleField((RenderingTaskReplicant) replicant, id, value);
    }

    @Override
    public double getDouble(final Replicant replicant, final int id) {
        return getDouble((RenderingTaskReplicant) replicant, id);
    }

    @Override
    public void removeBooleanObserver(final Replicant replicant, final int id, final ValueListener listener) {
        removeBooleanObserver((RenderingTaskReplicant) replicant, id, listener);
    }

    @Override
    public void addBooleanObserver(final Replicant replicant, final int id, final ValueListener listener) {
        addBooleanObserver((RenderingTaskReplicant) replicant, id, listener);
    }

    @Override
    public void setBoolean(final Replicant replicant, final int id, final boolean value) {
        setBoolean((RenderingTaskReplicant) replicant, id, value);
    }

    @Override
    protected void setBooleanField(final Replicant replicant, final int id, final boolean value) {
        setBooleanField((RenderingTaskReplicant) replicant, id, value);
    }

    @Override
    public boolean getBoolean(final Replicant replicant, final int id) {
        return getBoolean((RenderingTaskReplicant) replicant, id);
    }

    @Override
    protected DocumentObject instantiate() {
        // Each call returns a new RenderingTaskReplicant from createReplicant.
        return createReplicant();
    }

}

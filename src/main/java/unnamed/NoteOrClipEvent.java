/*
 * Singleton class descriptor for note or clip events, whose instances are NoteOrClipEventModel
 * objects. It builds static property descriptors on first use and registers five of them in
 * collectFields. Generic callers reach an event by numeric id: the DataObject, ModelObject and
 * MethodTarget overloads cast the object and forward it to typed switches. Those switches read,
 * write, update or listen to fields, or run model methods, and pass any id they don't list to the
 * super class. The switch ids match the ids given to the descriptors, for example 4344 for
 * is_muted.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Referenceable;

import java.util.List;

public class NoteOrClipEvent extends EventBaseClass {

   /**
    * Shared descriptor instance. Each property built below names it as its owning class, and
    * original_event also uses it as its target class.
    */
   public static final NoteOrClipEvent INSTANCE = new NoteOrClipEvent();
   /**
    * Each stays null until its getter first runs. The explicit null initializers run after
    * INSTANCE is constructed, so a value created during that construction would be reset to null
    * and built again on the next call.
    */
   private static BooleanProperty mutedProperty = null;
   private static ReferenceProperty contentTimelineProperty = null;
   private static ReferenceProperty originalEventProperty = null;
   private static SignalProperty isPreviewEventProperty = null;
   private static SignalProperty isReferencedByPreviewEventProperty = null;
   /**
    * Built by the overridden getParentTimelineProperty. Unlike the other five properties,
    * collectFields does not add it.
    */
   private static SignalProperty parentTimelineProperty = null;

   /**
    * Used only for INSTANCE, with the name note_or_clip_event and id 255.
    */
   private NoteOrClipEvent() {
      super("note_or_clip_event", 255);
   }
   
   /**
    * Lets subclasses reuse this descriptor's properties and switches under their own name and id.
    */
   protected NoteOrClipEvent(String name, int id) {
      super(name, id);
   }
   
   @Override
   public void initSuperClass() {
      this.setSuperClass(DESCRIPTOR);
   }

   /**
    * Appends the inherited fields first, then the five own properties in a fixed order. Calling
    * each getter here also creates its property the first time.
    */
   @Override
   protected void collectFields(List fields) {
      super.collectFields(fields);
      this.addField(this.getMutedProperty(), fields);
      this.addField(this.getContentTimelineProperty(), fields);
      this.addField(this.getOriginalEventProperty(), fields);
      this.addField(this.getIsPreviewEventProperty(), fields);
      this.addField(this.getIsReferencedByPreviewEventProperty(), fields);
   }

   @Override
   public void initialize() {
      super.initialize();
   }

   @Override
   public Class getInstanceClass() {
      return NoteOrClipEventModel.class;
   }

   @Override
   public String getTagName() {
      return "event";
   }

   /**
    * Creates the is_muted boolean descriptor on the first call and returns the same one
    * afterwards. Its id 4344 is the case the boolean switches below send to the muted field.
    */
   public BooleanProperty getMutedProperty() {
      if (mutedProperty == null) {
         mutedProperty = new BooleanProperty("is_muted", 4344, INSTANCE, false, 410);
         // Both preview signals and the parent timeline signal carry not_engine too; the two
         // reference properties do not.
         mutedProperty.setAttribute("not_engine", Boolean.valueOf(true));
      }

      // checkCodeGen is evaluated only when JVM assertions are enabled; otherwise the check is
      // skipped.
      assert FloatCore.checkCodeGen(mutedProperty != null);
      return mutedProperty;
   }

   public ReferenceProperty getContentTimelineProperty() {
      if (contentTimelineProperty == null) {
         // Strong reference from the event to a timeline under id 648, the id that storeReference
         // and getReference handle.
         contentTimelineProperty = new ReferenceProperty("content_timeline", 648, INSTANCE, CoreClasses.TIMELINE, ReferenceStrength.STRONG, "content_timeline", false, 264);
      }

      assert FloatCore.checkCodeGen(contentTimelineProperty != null);
      return contentTimelineProperty;
   }

   public ReferenceProperty getOriginalEventProperty() {
      if (originalEventProperty == null) {
         // Self-typed: original_event points to another object of this class, held with SHARED
         // strength under id 2704.
         originalEventProperty = new ReferenceProperty("original_event", 2704, INSTANCE, INSTANCE, ReferenceStrength.SHARED, "original_event", true, 259);
      }

      assert FloatCore.checkCodeGen(originalEventProperty != null);
      return originalEventProperty;
   }

   public SignalProperty getIsPreviewEventProperty() {
      if (isPreviewEventProperty== null) {
         // Boolean signal with no parameters. Its id 2705 is also the invoke case that returns
         // isPreviewEvent.
         isPreviewEventProperty = new SignalProperty("is_preview_event", 2705, INSTANCE, BooleanType.instance(), new SignalParameter[0], false);
         isPreviewEventProperty.setAttribute("not_engine", Boolean.valueOf(true));
      }

      assert FloatCore.checkCodeGen(isPreviewEventProperty != null);
      return isPreviewEventProperty;
   }

   public SignalProperty getIsReferencedByPreviewEventProperty() {
      if (isReferencedByPreviewEventProperty == null) {
         // Id 2703 matches the invoke case that returns isReferencedByPreviewEvent.
         isReferencedByPreviewEventProperty = new SignalProperty("is_referenced_by_preview_event", 2703, INSTANCE, BooleanType.instance(), new SignalParameter[0], false);
         isReferencedByPreviewEventProperty.setAttribute("not_engine", Boolean.valueOf(true));
      }

      assert FloatCore.checkCodeGen(isReferencedByPreviewEventProperty != null);
      return isReferencedByPreviewEventProperty;
   }

   @Override
   public SignalProperty getParentTimelineProperty() {
      if (parentTimelineProperty == null) {
         // Typed by the timeline class's type. Id 690 is the invoke case that returns
         // getParentTimeline.
         parentTimelineProperty = new SignalProperty("get_parent_timeline", 690, INSTANCE, TimelineClass.INSTANCE.getType(), new SignalParameter[0], false);
         parentTimelineProperty.setAttribute("not_engine", Boolean.valueOf(true));
      }

      assert FloatCore.checkCodeGen(parentTimelineProperty != null);
      return parentTimelineProperty;
   }

   /**
    * Writes the model's field directly, whereas setBoolean and updateBoolean call model methods.
    * For example, fieldId 4344 with true sets event.muted to true, while an id such as 648 is not
    * matched and goes to super.storeBoolean.
    */
   protected void storeBoolean(NoteOrClipEventModel event, int fieldId, boolean value) {
      assert FloatCore.checkCodeGen(event != null);
      // Id 0 trips this assertion when assertions are on. Only 3394 and 4344 are served here.
      assert FloatCore.checkCodeGen(fieldId != 0);
      switch(fieldId) {
      case 3394:
         event.selected = value;
         return;
      case 4344:
         event.muted = value;
         return;
      default:
         super.storeBoolean(event, fieldId, value);
      }
   }

   /**
    * Reads through isSelected and isMuted. Both the DataObject getBoolean overload and readBoolean
    * end here.
    */
   public boolean getBoolean(NoteOrClipEventModel event, int fieldId) {
      assert FloatCore.checkCodeGen(event != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      switch(fieldId) {
      case 3394:
         return event.isSelected();
      case 4344:
         return event.isMuted();
      default:
         return super.getBoolean(event, fieldId);
      }
   }

   /**
    * Writes through setSelected and setMuted, in contrast to the direct field writes of
    * storeBoolean.
    */
   public void setBoolean(NoteOrClipEventModel event, int fieldId, boolean value) {
      assert FloatCore.checkCodeGen(event != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      switch(fieldId) {
      case 3394:
         event.setSelected(value);
         return;
      case 4344:
         event.setMuted(value);
         return;
      default:
         super.setBoolean(event, fieldId, value);
      }
   }

   /**
    * Takes the same ids as setBoolean but calls updateSelected and updateMuted instead.
    */
   public void updateBoolean(NoteOrClipEventModel event, int fieldId, boolean value) {
      assert FloatCore.checkCodeGen(event != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      switch(fieldId) {
      case 3394:
         event.updateSelected(value);
         return;
      case 4344:
         event.updateMuted(value);
         return;
      default:
         super.updateBoolean(event, fieldId, value);
      }
   }

   /**
    * 3394 attaches the listener with addSelectedListener and 4344 with addMutedListener. Every
    * other id, reference ids included, goes to super.
    */
   public void addListener(NoteOrClipEventModel event, int fieldId, ChangeListener listener) {
      assert FloatCore.checkCodeGen(event != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      switch(fieldId) {
      case 3394:
         event.addSelectedListener(listener);
         return;
      case 4344:
         event.addMutedListener(listener);
         return;
      default:
         super.addListener(event, fieldId, listener);
      }
   }

   /**
    * Removal must use the same fieldId the listener was added under, because the id alone picks
    * which model method runs.
    */
   public void removeListener(NoteOrClipEventModel event, int fieldId, ChangeListener listener) {
      assert FloatCore.checkCodeGen(event != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      switch(fieldId) {
      case 3394:
         event.removeSelectedListener(listener);
         return;
      case 4344:
         event.removeMutedListener(listener);
         return;
      default:
         super.removeListener(event, fieldId, listener);
      }
   }

   /**
    * Direct field writes for the two reference ids. A value of the wrong class fails the cast with
    * ClassCastException, while null passes the cast and is stored.
    */
   protected void storeReference(NoteOrClipEventModel event, int fieldId, Referenceable value) {
      assert FloatCore.checkCodeGen(event != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      switch(fieldId) {
      case 648:
         event.contentTimeline = (Timeline)value;
         return;
      case 2704:
         event.originalEvent = (NoteOrClipEventModel)value;
         return;
      default:
         super.storeReference(event, fieldId, value);
      }
   }

   /**
    * Reads the two references through getContentTimeline and getOriginalEvent.
    */
   public Referenceable getReference(NoteOrClipEventModel event, int fieldId) {
      assert FloatCore.checkCodeGen(event != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      switch(fieldId) {
      case 648:
         return event.getContentTimeline();
      case 2704:
         return event.getOriginalEvent();
      default:
         return super.getReference(event, fieldId);
      }
   }

   /**
    * Only 2704 is handled here. 648, which storeReference and getReference do handle, falls
    * through to super.setReference, and updateReference does the same.
    */
   public void setReference(NoteOrClipEventModel event, int fieldId, Referenceable value) {
      assert FloatCore.checkCodeGen(event != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      switch(fieldId) {
      case 2704:
         // The value is cast to NoteOrClipEventModel and then to EventReference, so it must be
         // both.
         event.setOriginalEvent((EventReference)((NoteOrClipEventModel)value));
         return;
      default:
         super.setReference(event, fieldId, value);
      }
   }

   public void updateReference(NoteOrClipEventModel event, int fieldId, Referenceable value) {
      assert FloatCore.checkCodeGen(event != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      switch(fieldId) {
      case 2704:
         event.updateOriginalEvent((NoteOrClipEventModel)value);
         return;
      default:
         super.updateReference(event, fieldId, value);
      }
   }

   /**
    * Runs the model method that methodId selects, unpacking arguments by position; ids that take
    * no arguments ignore the list. For example, methodId 689 with arguments [2.5] calls
    * setPosition(2.5) and returns null. A missing argument throws IndexOutOfBoundsException, a
    * wrong type throws ClassCastException, and null where a number or boolean is expected throws
    * NullPointerException on unboxing.
    */
   public Object invoke(NoteOrClipEventModel event, int methodId, List arguments) {
      assert FloatCore.checkCodeGen(event != null);
      assert FloatCore.checkCodeGen(methodId != 0);
      switch(methodId) {
      case 688:
         return event.getPosition();
      case 689:
         event.setPosition(((Double)arguments.get(0)).doubleValue());
         return null;
      case 690:
         return event.getParentTimeline();
      case 691:
         return event.getDuration();
      case 692:
         return event.getEndPosition();
      // Takes five arguments in order: a Double, a Boolean, an untyped object passed on as is, a
      // Double and an Integer.
      case 832:
         event.moveEvent(((Double)arguments.get(0)).doubleValue(), ((Boolean)arguments.get(1)).booleanValue(), arguments.get(2), ((Double)arguments.get(3)).doubleValue(), ((Integer)arguments.get(4)).intValue());
         return null;
      case 1079:
         return event.getOwnerTrack();
      case 1198:
         return event.getOwnerClip();
      case 1920:
         return event.getEventColor();
      case 2703:
         return event.isReferencedByPreviewEvent();
      case 2705:
         return event.isPreviewEvent();
      case 3689:
         return event.getDisplayName();
      case 4653:
         return event.getLoopStart();
      case 4654:
         return event.getLoopLength();
      case 4656:
         return event.getLoopEnd();
      // Takes two arguments: an Integer, which is unboxed, and an EventParameter, which is cast.
      case 4921:
         return event.findRelated(((Integer)arguments.get(0)).intValue(), (EventParameter)arguments.get(1));
      default:
         return super.invoke(event, methodId, arguments);
      }
   }

   /**
    * The generic overloads from here on cast the incoming DataObject, MethodTarget or ModelObject
    * to NoteOrClipEventModel and forward it to the typed method with the same id. An object of
    * another class fails with ClassCastException before any switch runs.
    */
   @Override
   public Object invoke(DataObject object, int methodId, List arguments) {
      return this.invoke((NoteOrClipEventModel)object, methodId, arguments);
   }

   @Override
   public void removeListener(DataObject object, int fieldId, ChangeListener listener) {
      this.removeListener((NoteOrClipEventModel)object, fieldId, listener);
   }

   @Override
   public void addListener(DataObject object, int fieldId, ChangeListener listener) {
      this.addListener((NoteOrClipEventModel)object, fieldId, listener);
   }

   @Override
   public void updateBoolean(DataObject object, int fieldId, boolean value) {
      this.updateBoolean((NoteOrClipEventModel)object, fieldId, value);
   }

   @Override
   public void setBoolean(DataObject object, int fieldId, boolean value) {
      this.setBoolean((NoteOrClipEventModel)object, fieldId, value);
   }

   @Override
   public boolean getBoolean(DataObject object, int fieldId) {
      return this.getBoolean((NoteOrClipEventModel)object, fieldId);
   }

   @Override
   protected void storeBoolean(DataObject object, int fieldId, boolean value) {
      this.storeBoolean((NoteOrClipEventModel)object, fieldId, value);
   }

   @Override
   public Object invoke(MethodTarget target, int methodId, List arguments) {
      return this.invoke((NoteOrClipEventModel)target, methodId, arguments);
   }

   /**
    * invokeMethod is the ModelObject entry to the same invoke switch, so it reaches the same
    * method ids.
    */
   @Override
   public Object invokeMethod(ModelObject object, int methodId, List arguments) {
      return this.invoke((NoteOrClipEventModel)object, methodId, arguments);
   }

   @Override
   public void updateReference(ModelObject object, int fieldId, Referenceable value) {
      this.updateReference((NoteOrClipEventModel)object, fieldId, value);
   }

   @Override
   public void setReference(ModelObject object, int fieldId, Referenceable value) {
      this.setReference((NoteOrClipEventModel)object, fieldId, value);
   }

   @Override
   protected void storeReference(ModelObject object, int fieldId, Referenceable value) {
      this.storeReference((NoteOrClipEventModel)object, fieldId, value);
   }

   @Override
   public Referenceable getReference(ModelObject object, int fieldId) {
      return this.getReference((NoteOrClipEventModel)object, fieldId);
   }

   /**
    * removeObjectListener and addObjectListener are the ModelObject names for removeListener and
    * addListener.
    */
   @Override
   public void removeObjectListener(ModelObject object, int fieldId, ChangeListener listener) {
      this.removeListener((NoteOrClipEventModel)object, fieldId, listener);
   }

   @Override
   public void addObjectListener(ModelObject object, int fieldId, ChangeListener listener) {
      this.addListener((NoteOrClipEventModel)object, fieldId, listener);
   }

   @Override
   public void updateBoolean(ModelObject object, int fieldId, boolean value) {
      this.updateBoolean((NoteOrClipEventModel)object, fieldId, value);
   }

   @Override
   public void setBoolean(ModelObject object, int fieldId, boolean value) {
      this.setBoolean((NoteOrClipEventModel)object, fieldId, value);
   }

   @Override
   protected void storeBoolean(ModelObject object, int fieldId, boolean value) {
      this.storeBoolean((NoteOrClipEventModel)object, fieldId, value);
   }

   /**
    * readBoolean is the ModelObject read path and returns what getBoolean returns for 3394 and
    * 4344.
    */
   @Override
   public boolean readBoolean(ModelObject object, int fieldId) {
      return this.getBoolean((NoteOrClipEventModel)object, fieldId);
   }
}

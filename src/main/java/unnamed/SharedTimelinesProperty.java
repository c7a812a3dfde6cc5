/*
 * Singleton class descriptor for SharedTimelines containers, whose one own field is an indexed,
 * strongly held list of timelines with id 4326. Generic list operations arrive through the
 * ModelObject overloads, which cast to SharedTimelines and forward to typed switches. Each switch
 * handles 4326 by calling the matching timeline method on the owner and passes any other id to the
 * super class. collectFields adds the timelines property, built on first use, after the inherited
 * fields.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Referenceable;

import java.util.List;

public class SharedTimelinesProperty extends ContainerClass {
   /**
    * Built with the private constructor under the name shared_timelines and id 876; the timelines
    * property names it as its owner.
    */
   public static final SharedTimelinesProperty INSTANCE = new SharedTimelinesProperty();
   /**
    * Null until getTimelinesProperty first runs. Its explicit null initializer runs after INSTANCE
    * is constructed, so a value set during that construction would be cleared and built again
    * later.
    */
   private static ListProperty timelinesProperty = null;

   private SharedTimelinesProperty() {
      super("shared_timelines", 876);
   }

   /**
    * Lets subclasses keep the timelines list and these switches under another name and id.
    */
   protected SharedTimelinesProperty(String name, int id) {
      super(name, id);
   }

   @Override
   public void initSuperClass() {
      this.setSuperClass(DESCRIPTOR);
   }

   @Override
   protected void collectFields(List fields) {
      super.collectFields(fields);
      this.addField(this.getTimelinesProperty(), fields);
   }

   @Override
   public void initialize() {
      super.initialize();
   }

   @Override
   public Class getInstanceClass() {
      return SharedTimelines.class;
   }

   @Override
   public String getTagName() {
      return "shared_timelines";
   }

   public ListProperty getTimelinesProperty() {
      if (timelinesProperty == null) {
         // Elements must be timelines, held strongly and tagged timeline. 4326 is the fieldId that
         // every switch below matches.
         timelinesProperty = new ListProperty("timelines", 4326, INSTANCE, CoreClasses.TIMELINE, ReferenceStrength.STRONG, "timeline", 0, null, 408);
      }

      assert FloatCore.checkCodeGen(timelinesProperty != null);
      return timelinesProperty;
   }

   /**
    * Stores the passed list object itself in the owner's field, replacing the previous list
    * without going through insertTimeline or clearTimelines.
    */
   protected void setList(SharedTimelines owner, int fieldId, List values) {
      assert FloatCore.checkCodeGen(owner != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      switch(fieldId) {
      case 4326:
         owner.timelines = values;
         return;
      default:
         super.setList(owner, fieldId, values);
      }
   }

   public List getList(SharedTimelines owner, int fieldId) {
      assert FloatCore.checkCodeGen(owner != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      switch(fieldId) {
      case 4326:
         return owner.getTimelines();
      default:
         return super.getList(owner, fieldId);
      }
   }

   /**
    * The size comes from getTimelineCount, not from the size of the list that getList returns.
    */
   public int getListSize(SharedTimelines owner, int fieldId) {
      assert FloatCore.checkCodeGen(owner != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      switch(fieldId) {
      case 4326:
         return owner.getTimelineCount();
      default:
         return super.getListSize(owner, fieldId);
      }
   }

   /**
    * Only index >= 0 is asserted, and only when assertions are enabled; any upper-bound check
    * belongs to getTimeline.
    */
   public Referenceable getListElement(SharedTimelines owner, int fieldId, int index) {
      assert FloatCore.checkCodeGen(owner != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      assert FloatCore.checkCodeGen(index >= 0);
      switch(fieldId) {
      case 4326:
         return owner.getTimeline(index);
      default:
         return super.getListElement(owner, fieldId, index);
      }
   }

   /**
    * The element is cast to Timeline and then to TimelineReference before the lookup, so an
    * element that is not a timeline throws ClassCastException.
    */
   public int indexOfListElement(SharedTimelines owner, int fieldId, Referenceable element) {
      assert FloatCore.checkCodeGen(owner != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      assert FloatCore.checkCodeGen(element != null);
      switch(fieldId) {
      case 4326:
         return owner.indexOfTimeline((TimelineReference)((Timeline)element));
      default:
         return super.indexOfListElement(owner, fieldId, element);
      }
   }

   /**
    * Both the element and a non-negative index are asserted before the owner inserts the timeline
    * at that position.
    */
   protected void insertListElement(SharedTimelines owner, int fieldId, Referenceable element, int index) {
      assert FloatCore.checkCodeGen(owner != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      assert FloatCore.checkCodeGen(element != null);
      assert FloatCore.checkCodeGen(index >= 0);
      switch(fieldId) {
      case 4326:
         owner.insertTimeline((Timeline)element, index);
         return;
      default:
         super.insertListElement(owner, fieldId, element, index);
      }
   }

   /**
    * Works like insertListElement but calls placeTimeline and passes the extra boolean through
    * unchanged.
    */
   protected void placeListElement(SharedTimelines owner, int fieldId, Referenceable element, int index, boolean flag) {
      assert FloatCore.checkCodeGen(owner != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      assert FloatCore.checkCodeGen(element != null);
      assert FloatCore.checkCodeGen(index >= 0);
      switch(fieldId) {
      case 4326:
         owner.placeTimeline((Timeline)element, index, flag);
         return;
      default:
         super.placeListElement(owner, fieldId, element, index, flag);
      }
   }

   /**
    * Empties the list through clearTimelines, unlike setList, which swaps in a new list object.
    */
   protected void clearList(SharedTimelines owner, int fieldId) {
      assert FloatCore.checkCodeGen(owner != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      switch(fieldId) {
      case 4326:
         owner.clearTimelines();
         return;
      default:
         super.clearList(owner, fieldId);
      }
   }

   /**
    * The listener must be non-null. For 4326 it is detached with removeTimelinesListener.
    */
   protected void removeListListener(SharedTimelines owner, int fieldId, ListListener listener) {
      assert FloatCore.checkCodeGen(owner != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      assert FloatCore.checkCodeGen(listener != null);
      switch(fieldId) {
      case 4326:
         owner.removeTimelinesListener(listener);
         return;
      default:
         super.removeListListener(owner, fieldId, listener);
      }
   }

   /**
    * Registers the listener through addTimelinesListener; remove it later with the same fieldId.
    */
   protected void addListListener(SharedTimelines owner, int fieldId, ListListener listener) {
      assert FloatCore.checkCodeGen(owner != null);
      assert FloatCore.checkCodeGen(fieldId != 0);
      assert FloatCore.checkCodeGen(listener != null);
      switch(fieldId) {
      case 4326:
         owner.addTimelinesListener(listener);
         return;
      default:
         super.addListListener(owner, fieldId, listener);
      }
   }

   /**
    * The ModelObject overloads below cast to SharedTimelines and forward. Any other object class
    * throws ClassCastException before the switch runs.
    */
   @Override
   protected void addListListener(ModelObject object, int fieldId, ListListener listener) {
      this.addListListener((SharedTimelines)object, fieldId, listener);
   }

   @Override
   protected void removeListListener(ModelObject object, int fieldId, ListListener listener) {
      this.removeListListener((SharedTimelines)object, fieldId, listener);
   }

   @Override
   protected void clearList(ModelObject object, int fieldId) {
      this.clearList((SharedTimelines)object, fieldId);
   }

   @Override
   protected void placeListElement(ModelObject object, int fieldId, Referenceable element, int index, boolean flag) {
      this.placeListElement((SharedTimelines)object, fieldId, element, index, flag);
   }

   @Override
   protected void insertListElement(ModelObject object, int fieldId, Referenceable element, int index) {
      this.insertListElement((SharedTimelines)object, fieldId, element, index);
   }

   @Override
   public int indexOfListElement(ModelObject object, int fieldId, Referenceable element) {
      return this.indexOfListElement((SharedTimelines)object, fieldId, element);
   }

   @Override
   public Referenceable getListElement(ModelObject object, int fieldId, int index) {
      return this.getListElement((SharedTimelines)object, fieldId, index);
   }

   @Override
   public int getListSize(ModelObject object, int fieldId) {
      return this.getListSize((SharedTimelines)object, fieldId);
   }

   @Override
   public List getList(ModelObject object, int fieldId) {
      return this.getList((SharedTimelines)object, fieldId);
   }

   @Override
   protected void setList(ModelObject object, int fieldId, List values) {
      this.setList((SharedTimelines)object, fieldId, values);
   }
}

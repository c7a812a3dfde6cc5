/*
 * Singleton class descriptor whose instances are NoteChannelInspector objects. It adds no fields
 * beyond those of its super class and marks itself not_engine. createProperty and createObject
 * both go through createInspector, so each call builds a new inspector.
 */
package unnamed;

import com.drarovan.ramona.core.Referenceable;

import java.util.List;

public class NoteChannelInspectorProperty extends PropertyClass {
   public static final NoteChannelInspectorProperty INSTANCE = new NoteChannelInspectorProperty();

   private NoteChannelInspectorProperty() {
      super("note_channel_inspector_property", 3462);
   }

   @Override
   public void initSuperClass() {
      this.setSuperClass(DESCRIPTOR);
   }

   @Override
   protected void collectFields(List fields) {
      super.collectFields(fields);
      // The attribute is set on the descriptor itself, not on a field, and only after the
      // inherited fields have been gathered.
      this.setAttribute("not_engine", Boolean.valueOf(true));
   }

   @Override
   public void initialize() {
      super.initialize();
   }

   @Override
   public Class getInstanceClass() {
      return NoteChannelInspector.class;
   }

   protected NoteChannelInspector createInspector() {
      return new NoteChannelInspector();
   }

   @Override
   public String getTagName() {
      return "property";
   }

   @Override
   protected InspectorProperty createProperty() {
      return this.createInspector();
   }

   @Override
   protected Referenceable createObject() {
      return this.createInspector();
   }
}

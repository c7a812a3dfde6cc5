/*
 * Type descriptor for note-sequence detail widgets. The shared INSTANCE uses a fixed name and id,
 * maps to NoteSequenceDetail objects and the "core/detail_editor" resource path, and registers
 * only BASE_FIELDS. Subclasses can pass their own name and id through the protected constructor.
 */
package unnamed;

import java.util.List;

public class NoteSequenceDetailWidget extends TimelineWidgetType {
  private NoteSequenceDetailWidget() {
    super("top_level_clip_content_note_sequence_widget", 0xc78);
  }

  protected NoteSequenceDetailWidget(final String name, final int id) {
    super(name, id);
  }

  @Override
  public void initFields() {
    addFields(BASE_FIELDS);
  }

  @Override
  protected void addFields(final List fields) {
    super.addFields(fields);
  }

  @Override
  public void setUp() {
    super.setUp();
  }

  @Override
  public Class getObjectClass() {
    return NoteSequenceDetail.class;
  }

  @Override
  public String getResourcePath() {
    return "core/detail_editor";
  }

  public static final NoteSequenceDetailWidget INSTANCE = new NoteSequenceDetailWidget();
}

/*
 * Streams a Live Set's XML once and counts element depth by hand to know which element each value
 * belongs to. The Manual value of the first Tempo element sets the project tempo. Each MIDI, audio
 * or return track element becomes a project track when its end tag is reached, named from the
 * values gathered under its direct Name child. The file given at construction appears only in the
 * error message; the caller supplies the stream to read.
 */
package unnamed;

import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.Project;
import com.drarovan.extension.api.project.Track;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads the XML of a Live Set into a project: the tempo (the first Tempo's Manual value) and the
 * MIDI, audio and return tracks, each named by its UserName, or its EffectiveName when that is empty.
 */
class LiveSetReader {
    private final Factory factory;
    private final Project project;
    private final File file;

    LiveSetReader(Factory factory, Project project, File file) {
        this.factory = factory;
        this.project = project;
        this.file = file;
    }

    void read(InputStream in) throws Exception {
        XMLInputFactory xmlFactory = XMLInputFactory.newFactory();
        // With DTD support off, DOCTYPE declarations in the input are not processed.
        xmlFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        XMLStreamReader xml = xmlFactory.createXMLStreamReader(in);
        // Moves to the root element; a document whose root is not Ableton is rejected.
        xml.nextTag();
        if (!xml.getLocalName().equals("Ableton")) {
            throw new IOException(file.getName() + " is no Live Set: its root is " + xml.getLocalName());
        }
        boolean tempoRead = false;
        boolean inTempo = false;
        boolean inTrackName = false;
        Track.Type trackType = null;
        int depth = 0;
        int trackDepth = -1;
        String userName = "";
        String effectiveName = "";
        while (xml.hasNext()) {
            int event = xml.next();
            if (event == XMLStreamConstants.START_ELEMENT) {
                depth++;
                String name = xml.getLocalName();
                String value = xml.getAttributeValue(null, "Value");
                // While a track is open, further track elements are not treated as tracks;
                // trackDepth records the depth of the open track element.
                if (trackType == null && (name.equals("MidiTrack") || name.equals("AudioTrack") || name.equals("ReturnTrack"))) {
                    trackType = name.equals("MidiTrack") ? Track.Type.MIDI : name.equals("AudioTrack") ? Track.Type.AUDIO : Track.Type.RETURN;
                    trackDepth = depth;
                    userName = "";
                    effectiveName = "";
                } else if (trackType != null && depth == trackDepth + 1 && name.equals("Name")) {
                    inTrackName = true;
                } else if (inTrackName && value != null) {
                    if (name.equals("UserName")) {
                        userName = value;
                    } else if (name.equals("EffectiveName")) {
                        effectiveName = value;
                    }
                } else if (name.equals("Tempo") && !tempoRead) {
                    inTempo = true;
                } else if (inTempo && name.equals("Manual") && value != null) {
                    // A non-numeric Manual value throws NumberFormatException; clearing inTempo
                    // below stops a later Manual from overriding the tempo.
                    project.setTempo(Double.parseDouble(value));
                    tempoRead = true;
                    inTempo = false;
                }
            } else if (event == XMLStreamConstants.END_ELEMENT) {
                if (xml.getLocalName().equals("Tempo")) {
                    inTempo = false;
                }
                // depth is not yet decremented, so it is the depth of the element being closed: an
                // end at trackDepth + 1 leaves the Name child, an end at trackDepth closes the
                // track.
                if (trackType != null && depth == trackDepth + 1) {
                    inTrackName = false;
                } else if (trackType != null && depth == trackDepth) {
                    // Example: an empty UserName with EffectiveName "Bass" gives a track named
                    // Bass; a non-empty UserName always takes precedence.
                    project.addTrack(factory.createTrack(trackType, userName.isEmpty() ? effectiveName : userName));
                    trackType = null;
                }
                depth--;
            }
        }
        xml.close();
    }
}

package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** The type of one audio sample: a float. */
public class SampleType extends FloatType {
    @Override
    public void write(SourceWriter writer) throws IOException {
        // Written as sample, the name Scope resolves back to SampleType, not as float.
        writer.write("sample");
    }
}

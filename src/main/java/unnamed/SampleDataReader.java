/*
 * Closable sample source that reads a given number of frames as bytes, shorts or floats; DEFAULT
 * is a shared DefaultSampleDataReader.
 */
package unnamed;

public interface SampleDataReader extends SampleSource, AutoCloseable {
	public static final SampleDataReader DEFAULT = new DefaultSampleDataReader();

	byte[] readBytes(int frames);
	short[] readShorts(int frames);
	float[] readFloats(int frames);

	@Override
	void close();
}

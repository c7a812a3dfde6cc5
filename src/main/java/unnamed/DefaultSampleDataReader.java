package unnamed;

/** The reader with no source: every read gives no samples, and closing does nothing. */
class DefaultSampleDataReader implements SampleDataReader {
    /**
     * Every read returns a new empty array whatever the frame count, including zero or negative.
     */
    @Override
    public byte[] readBytes(int frames) {
        return new byte[0];
    }

    @Override
    public short[] readShorts(int frames) {
        return new short[0];
    }

    @Override
    public float[] readFloats(int frames) {
        return new float[0];
    }

    @Override
    public void close() {
    }
}

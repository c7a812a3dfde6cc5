package unnamed;

/** What a compiled unit is compiled for: the number of audio channels and the block size. */
public class Settings {
    private final int channelCount;
    private final int blockSize;

    /**
     * Both values are kept as given and never change afterwards.
     */
    public Settings(int channelCount, int blockSize) {
        this.channelCount = channelCount;
        this.blockSize = blockSize;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public int getBlockSize() {
        return blockSize;
    }
}

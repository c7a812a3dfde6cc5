package unnamed;

/** What a root key is adjusted on: it takes the new root key, and hears when adjusting begins and finishes. */
interface RootKeyTarget {
    /**
     * The new root key, as an int; this interface sets no range on it.
     */
    void setRootKey(int rootKey);

    void onBegin();

    void onFinish();
}

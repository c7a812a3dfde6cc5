package unnamed;

/** Whether a page is the active one. */
public class PageState {
    /**
     * This is false until setActive is called, so a new page starts inactive.
     */
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

package unnamed;

/** The names bound in a scope. */
interface Bindings {
    /**
     * True when name is declared in this scope.
     */
    boolean isBound(String name);
}

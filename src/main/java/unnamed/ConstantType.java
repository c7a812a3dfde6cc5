package unnamed;

/** A type whose values can be constants. */
interface ConstantType {
}

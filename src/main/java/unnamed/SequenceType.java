package unnamed;

/** A type of sequences of elements of one type, of any length. */
abstract class SequenceType extends ResolvedType {
}

/*
 * Builds the compile error for a second default case, pointing at that case's source position.
 */
package unnamed;

class DuplicateDefaultException extends CompileException
{
    public DuplicateDefaultException(DefaultCase defaultCase)
    {
        super("Multiple default case statement.", defaultCase.getSourceInfo());
    }
}

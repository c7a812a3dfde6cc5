/*
 * Builds the compile error for a name declared twice, reporting the repeated declaration's source
 * position.
 */
package unnamed;

class DuplicateDeclarationException extends CompileException
{
    DuplicateDeclarationException(Declaration declaration)
    {
        super(
            "Multiple declaration of: " + declaration.getName(),
            declaration.getSourceInfo()
        );
    }
}

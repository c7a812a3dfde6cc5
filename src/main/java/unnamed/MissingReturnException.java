/*
 * Builds the compile error for a function whose body lacks a return, reporting the function's name
 * and position.
 */
package unnamed;

class MissingReturnException extends CompileException
{
    MissingReturnException(SubprogramNode subprogram)
    {
        super(
            "Missing return statement for the function: "
                + subprogram.getName() + ".", subprogram.getSourceInfo()
        );
    }
}

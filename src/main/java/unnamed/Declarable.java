/*
 * Interface for nodes that give back their Declaration through one method.
 */
package unnamed;

interface Declarable
{
   public Declaration getDeclaration();
}

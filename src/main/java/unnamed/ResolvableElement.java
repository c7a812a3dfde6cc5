/*
 * Type reference by name that becomes usable only after validate(). validate asks the scope's
 * resolver for the target type, checks it, and stores the target's reduced form in resolved. Size,
 * bit width, type name and member lookup all delegate to that target, while write always prints
 * the bare name.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

public class ResolvableElement extends ResolvedType
{

  private final String name ;

  ResolvedType resolved ;

  public ResolvableElement( final String name )
  {
    super() ;
    this.name = name;
  }

  String getName()
  {
    return name ;
  }

  @Override
  public void write( SourceWriter writer ) throws IOException
  {
    writer.write( name );
  }

  @Override
  public void validate() throws CompileException, SyntaxException
  {
    resolved = getScope().getResolver().resolve( this );
    resolved.checkResolved();
    // Until validate runs, resolved is null: typeName, byteSize, bitWidth and resolveMember then
    // throw NullPointerException, and reduce returns this.
    resolved = resolved.reduce() ;
  }

  @Override
  public String typeName()
  {
    return resolved.typeName();
  }

  @Override
  public int byteSize()
  {
    return resolved.byteSize() ;
  }

  @Override
  public int bitWidth()
  {
    return resolved.bitWidth() ;
  }

  public ResolvableElement duplicate()
  {
    // The copy carries the name and source info but not resolved, so it must be validated again
    // before use.
    final ResolvableElement result = new ResolvableElement( name );
    result.setSourceInfo( getSourceInfo() );
    return result;
  }

  @Override
  public boolean isIdentical( ResolvedType other )
  {
    return other.isIdentical( resolved ) ;
  }

  @Override
  public ResolvedType reduce()
  {
    return (resolved != null ) ? resolved : this ;
  }

  @Override
  public Declaration resolveMember( String memberName ) throws LookupException, NoSuchException
  {
    return resolved.resolveMember( memberName );
  }

  @Override
  public Operand emitMember( CodeBuilder builder, Operand element, String memberName )
  {
    return null;
  }

  @Override
  ScalarType toNode( MetadataWriter writer ) throws BitcodeException, CompileException {
    // This should be reduced at this point.
    assert ( FloatCore.checkCodeGen( false ) ) ;
    return resolved.toNode( writer ) ;
  }

  @Override
  public ResolvedType copy()
  {
    return duplicate();
  }

  @Override
  public AbstractNode copyNode()
  {
    // Returns the resolved target itself rather than a new node, or this when still unresolved.
    return reduce();
  }

  @Override
  public AbstractNode copyAsNode()
  {
    return duplicate();
  }

  @Override
  public Object clone()
  {
    return duplicate();
  }
}

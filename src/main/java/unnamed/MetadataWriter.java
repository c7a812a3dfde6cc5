/*
 * Builds debug-metadata nodes for a compiled module and prints them as text. Each get or create
 * method turns a compiler object (file, type, scope, subprogram or variable) into a MetadataNode.
 * Most of these methods cache the node in a map keyed by a name or object, so repeated requests
 * share one node. Types convert their nested types through toNode(this), which receives this
 * writer. Every node draws its id from one counter. writeTo adds typedef nodes for registered
 * aliases, then sorts the collected nodes by id, so they print in creation order.
 */
package unnamed;

import com.drarovan.base.io.FileDigest;
import com.drarovan.base.io.TextWriter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

final class MetadataWriter
{
    /**
     * This affects only files looked up after the call, because findFile caches each node under
     * the path string it computed at lookup time.
     */
    public void setAbsolutePaths(boolean useAbsolutePaths)
    {
        this.useAbsolutePaths = useAbsolutePaths;
    }

    /**
     * Each call replaces fileNode, the file entry that writeTo prints. Every Subprogram built
     * afterwards links to it, while a subprogram built before any call gets a null unit.
     */
    FileEntry loadFile(String path) throws BitcodeException
    {
        final MetadataFile metadataFile = this.findFile(path);
        if (metadataFile == null)
        {
            return null;
        }
        fileNode = new FileEntry(nextId(), metadataFile);
        return fileNode;
    }

    /**
     * Ranges are cached by file path alone. A later call for the same path returns the first range
     * with its original lines and tag, whatever lines and tag are passed.
     */
    SourceRange getSourceRange(String filePath, int startLine, int endLine, RangeTag tag)
    {
        final SourceRange sourceRange = sourceRanges.get(filePath);
        if (sourceRange != null)
        {
            return sourceRange;
        }
        final SourceRange newSourceRange = new SourceRange(nextId(), filePath, startLine, endLine, tag);
        sourceRanges.put(filePath, newSourceRange);
        return newSourceRange;
    }

    MetadataFile findFileOf(Scope scope) throws BitcodeException
    {
        return findFile(scope.getFilePath());
    }

    /**
     * Resolves a path to a cached file node carrying an MD5 checksum. Null, blank and unreadable
     * paths all map to one shared placeholder node, and an IOException while reading becomes a
     * BitcodeException.
     */
    MetadataFile findFile(String path) throws BitcodeException
    {
        if (path == null || path.isBlank())
            return nullFile();
        try
        {
            final File f = new File(path);
            if (!f.canRead())
                return nullFile();
            // With absolute paths on, the key and directory come from the absolute form, so "a.c"
            // looked up from working directory "/src" is cached as "/src/a.c". Otherwise the path
            // string as given is the key, so "a.c" and "./a.c" get separate nodes.
            final File fRealPath = useAbsolutePaths ? f.getAbsoluteFile() : f;
            final String fName = useAbsolutePaths ? fRealPath.getAbsolutePath() : f.getPath();
            final MetadataFile cachedFile = filesByPath.get(fName);
            if (cachedFile != null)
                return cachedFile;
            // Parent is taken from the absolute file when absolute paths are on; a bare relative
            // name with no directory is in the current directory, ".".
            final String dName = fRealPath.getParentFile() != null ? fRealPath.getParentFile().getPath() : ".";
            final String baseName = fRealPath.getName();

            // The digest is read from the path as given; its hex text becomes the node's checksum.
            final byte[] md5 = FileDigest.md5(f);
            final String sMd5 = Hashes.hexOf(md5);
            final MetadataFile metadataFile = new MetadataFile(nextId(), baseName, dName, ChecksumKind.MD5, sMd5);
            filesByPath.put(fName, metadataFile);
            return metadataFile;
        } catch (IOException e)
        {
            throw new BitcodeException(
                "Could not compute metadata for file: " + path, e
            );
        }
    }

    /**
     * This placeholder for unusable paths is made once and stored in filesByPath under
     * "/dev/null", so writeTo prints it with the other files.
     */
    private MetadataFile nullFile()
    {
        final MetadataFile nullFile = filesByPath.get("/dev/null");
        if (nullFile != null)
            return nullFile;
        final MetadataFile metadataFile = new MetadataFile(nextId(), "/dev/null", "/", ChecksumKind.None, "");
        filesByPath.put("/dev/null", metadataFile);
        return metadataFile;
    }

    /**
     * Results are cached in derivedTypes by type name. If the pointee has no node, null is
     * returned and nothing is cached, so a later call retries.
     */
    public DerivedType getPointerType(PointerNode pointerType) throws BitcodeException, CompileException
    {
        final String typeName = pointerType.typeName();
        final DerivedType derivedType = derivedTypes.get(typeName);
        if (derivedType != null)
            return derivedType;
        final ScalarType pointeeNode = pointerType.getPointee().toNode(this);
        if (pointeeNode == null)
            return null;
        final DerivedType newDerivedType = new DerivedType(
            nextId(), pointeeNode, TypeTag.PointerType, null,
                0, 0, null, null, 0
        );
        derivedTypes.put(typeName, newDerivedType);
        return newDerivedType;
    }

    /**
     * This follows the same scheme as getPointerType, keyed by the reference's name and wrapping
     * the referent's node.
     */
    public DerivedType getReferenceType(ReferenceNode referenceType) throws BitcodeException, CompileException
    {
        final String typeName = referenceType.getName();
        final DerivedType derivedType = derivedTypes.get(typeName);
        if (derivedType != null)
            return derivedType;
        final ScalarType pointeeNode = referenceType.getReferent().toNode(this);
        if (pointeeNode == null)
            return null;
        final DerivedType newDerivedType = new DerivedType(
            nextId(), pointeeNode, TypeTag.ReferenceType, null,
                0, 0, null, null, 0
        );
        derivedTypes.put(typeName, newDerivedType);
        return newDerivedType;
    }

    /**
     * This follows the same scheme, wrapping the node of the qualified type's base type.
     */
    public DerivedType getQualifiedType(QualifiedNode qualifiedType) throws BitcodeException, CompileException
    {
        final String typeName = qualifiedType.typeName();
        final DerivedType derivedType = derivedTypes.get(typeName);
        if (derivedType != null)
            return derivedType;
        final ResolvedType baseType = qualifiedType.getBaseType();
        final ScalarType baseNode = baseType.toNode(this);
        if (baseNode == null)
            return null;
        final DerivedType newDerivedType = new DerivedType(
            nextId(), baseNode, TypeTag.ReferenceType, null,
                0, 0, null, null, 0
        );
        derivedTypes.put(typeName, newDerivedType);
        return newDerivedType;
    }

    public CompositeType getArrayType(ArrayType2 type) throws BitcodeException, CompileException
    {
        final String typeName = type.typeName();
        final CompositeType cachedCompositeType = aggregateTypes.get(typeName);
        if (cachedCompositeType != null)
            return cachedCompositeType;
        final SourceInfo sourceInfo = type.getSourceInfo();
        final String _filePath = sourceInfo != null ? sourceInfo.getFilePath() : "(none)";
        int line = sourceInfo != null ? sourceInfo.getLine() : 0;
        final MetadataFile file = this.findFile(_filePath);
        // The long length is narrowed to int here.
        final Range range = getRange(0, (int)type.getLength());
        // newTuple registers the tuple, so writeTo prints it as its own node.
        final MetadataTuple elements = newTuple();
        elements.addElement(range);
        final CompositeType compositeType = new CompositeType(
            nextId(), TypeTag.ArrayType, typeName,
            null, type.getElementType().toNode(this), type.getBitWidth(), type.getAlignment(),
            file, line,
            elements, 0
        );
        aggregateTypes.put(typeName, compositeType);
        return compositeType;
    }

    /**
     * This builds the same node as getArrayType, except that the Vector flag is set instead of 0.
     */
    public CompositeType getVectorType(ArrayType type) throws BitcodeException, CompileException
    {
        final String typeName = type.typeName();
        final CompositeType cachedCompositeType = aggregateTypes.get(typeName);
        if (cachedCompositeType != null)
            return cachedCompositeType;
        final SourceInfo sourceInfo = type.getSourceInfo();
        final String _filePath = sourceInfo != null ? sourceInfo.getFilePath() : "(none)";
        int line = sourceInfo != null ? sourceInfo.getLine() : 0;
        final MetadataFile file = this.findFile(_filePath);
        final Range range = getRange(0, (int)type.getLength());
        final MetadataTuple elements = newTuple();
        elements.addElement(range);
        final CompositeType compositeType = new CompositeType(
            nextId(), TypeTag.ArrayType, typeName,
            null, type.getElementType().toNode(this), type.getBitWidth(), type.getAlignment(),
            file, line,
                elements, TypeFlag.Vector.getValue()
        );
        aggregateTypes.put(typeName, compositeType);
        return compositeType;
    }

    /**
     * Each constant becomes a Location node holding its name and value, listed in declaration
     * order. The source info is read without a null check, so the enum must have one.
     */
    public CompositeType getEnumType(EnumNode enumType) throws BitcodeException, CompileException
    {
        final String typeName = enumType.getName();
        final CompositeType cachedCompositeType = aggregateTypes.get(typeName);
        if (cachedCompositeType != null)
            return cachedCompositeType;
        final SourceInfo sourceInfo = enumType.getSourceInfo();
        final MetadataFile file = this.findFile(sourceInfo.getFilePath());
        MetadataTuple elements = newTuple();
        for (final EnumConstant constant : enumType.getBody().getConstants())
        {
            final Location location = getLocation(constant.getName(), constant.getValue());
            elements.addElement(location);
        }
        final CompositeType compositeType = new CompositeType(
            nextId(), TypeTag.Enumeration, typeName,
            null, enumType.getUnderlying().toNode(this), enumType.getBitWidth(), enumType.getAlignment(),
                file, sourceInfo.getLine(), elements, 0
        );
        aggregateTypes.put(typeName, compositeType);
        return compositeType;
    }

    /**
     * Tuples made here get a real id and are printed by writeTo. Tuples built with id -1 elsewhere
     * are held only by the node that owns them.
     */
    private MetadataTuple newTuple()
    {
        final MetadataTuple tuple = new MetadataTuple(nextId());
        tuples.add(tuple);
        return tuple;
    }

    public CompositeType getStructType(StructNode structType) throws BitcodeException, CompileException
    {
        final String typeName = structType.typeName();
        final CompositeType cachedCompositeType = aggregateTypes.get(typeName);
        if (cachedCompositeType != null)
            return cachedCompositeType;
        // This tuple has id -1 and is not added to tuples, so writeTo never prints it as a
        // standalone node.
        final MetadataTuple elements = new MetadataTuple(-1);
        final StructBody body = structType.getBody();
        for (final MemberNode member : body.members)
        {
            final ResolvedType memberType = member.getType();
            final SourceInfo memberSourceInfo = member.getSourceInfo();
            final MetadataFile sourceFile = memberSourceInfo != null ? findFile(memberSourceInfo.getFilePath()) : null;
            final int sourceLine = memberSourceInfo != null ? memberSourceInfo.getLine() : 0;
            // The element list holds the member nodes, which name each member, its type and offset.
            elements.addElement(createMember(
                member.getName(), memberType,
                    member.getOffset(), memberType.bitWidth(),
                getScope(memberType.getScope()),
                    sourceFile, sourceLine
            ));
        }
        final SourceInfo sourceInfo = structType.getSourceInfo();
        int line = sourceInfo != null ? sourceInfo.getLine() : 0;
        final CompositeType compositeType = new CompositeType(
            nextId(), TypeTag.StructureType, body.getName(),
            null, null, structType.getBitWidth(), structType.getAlignment(),
            findFileOf(structType.getScope()), line,
                elements, 0
        );
        aggregateTypes.put(typeName, compositeType);
        return compositeType;
    }

    /**
     * Member nodes are not cached. Each call appends a new node to members, and writeTo prints
     * every one of them.
     */
    public DerivedType createMember(
        String name, ResolvedType type,
        int offset, int sizeInBits,
        ScopeNode scope,
        MetadataFile sourceFile, int sourceLine
    ) throws BitcodeException, CompileException
    {
        final DerivedType derivedType = new DerivedType(
            nextId(), type.toNode(this), TypeTag.Member,
            name,
            offset, sizeInBits, scope,
            sourceFile,
            sourceLine
        );
        members.add(derivedType);
        return derivedType;
    }

    /**
     * Unlike a struct, the element list here holds the members' type nodes directly rather than
     * member nodes, so no names or offsets are recorded. The body must have source info, since it
     * is read without a null check.
     */
    public ScalarType getUnionType(UnionNode unionType) throws BitcodeException, CompileException
    {
        final String typeName = unionType.typeName();
        final CompositeType cachedCompositeType = aggregateTypes.get(typeName);
        if (cachedCompositeType != null)
            return cachedCompositeType;
        final MetadataTuple elements = new MetadataTuple(-1);
        final UnionBody body = unionType.getBody();
        for (final MemberNode member : body.members)
        {
            final ResolvedType memberType = member.getType();
            elements.addElement(memberType.toNode(this));
        }
        final SourceInfo bodySourceInfo = body.getSourceInfo();
        final CompositeType compositeType = new CompositeType(
            nextId(), TypeTag.StructureType, body.getName(),
            null, null, unionType.getBitWidth(), unionType.getAlignment(),
                findFile(bodySourceInfo.getFilePath()), bodySourceInfo.getLine(), elements, 0
        );
        aggregateTypes.put(typeName, compositeType);
        return compositeType;
    }

    /**
     * The cache key is the hex form of both bounds joined by "-"; for example, (0, 16) gives
     * "0-10".
     */
    public Range getRange(int lower, int upper)
    {
        final String hashKey = Integer.toHexString(lower) + "-" + Integer.toHexString(upper);
        final Range cachedRange = intRanges.get(hashKey);
        if (cachedRange != null)
            return cachedRange;
        final Range range = new Range(nextId(), lower, upper);
        intRanges.put(hashKey, range);
        return range;
    }

    /**
     * The key joins name and value, so ("RED", 2) gives "RED-2", and equal constants in different
     * enums share one node.
     */
    public Location getLocation(String name, int value)
    {
        final String hashKey = name + "-" + value;
        final Location cachedLocation = locations.get(hashKey);
        if (cachedLocation != null)
            return cachedLocation;
        final Location location = new Location(nextId(), name, value);
        locations.put(hashKey, location);
        return location;
    }

    /**
     * If any parameter type has no node, the method returns null without caching anything.
     * Parameter nodes keep their declared order.
     */
    public FunctionType getFunctionType(FunctionTypeNode functionType) throws BitcodeException, CompileException
    {
        final String typeName = functionType.typeName();
        final FunctionType cachedFunctionType = functionTypes.get(typeName);
        if (cachedFunctionType != null)
            return cachedFunctionType;
        final List<ResolvedType> parameterTypes = functionType.getParameterTypes();
        final ArrayList<ScalarType> newParameters = new ArrayList<>();
        for (final ResolvedType parameterType : parameterTypes)
        {
            final ScalarType parameterNode = parameterType.toNode(this);
            if (parameterNode == null)
                return null;
            newParameters.add(parameterNode);
        }
        final FunctionType newFunctionType = new FunctionType(
            nextId(),
            functionType.getReturnType().toNode(this),
            newParameters
        );
        functionTypes.put(typeName, newFunctionType);
        return newFunctionType;
    }

    /**
     * The counter is pre-incremented from 0, so the first id is 1 and each node gets a distinct,
     * rising id. writeTo's sort relies on this to print nodes in creation order.
     */
    private int nextId()
    {
        return ++idCounter;
    }

    public SourceLocation getSourceLocation(SourceInfo sourceInfo, Scope _scope)
        throws BitcodeException, CompileException
    {
        if (sourceInfo == null || sourceInfo.getFilePath().isBlank() || _scope == null)
            return null;
        final ScopeNode scope = getScope(_scope);
        if (scope == null)
            return null;
        final String hashKey = scope.id + "-"
            + sourceInfo.getLine() + ":" + sourceInfo.getColumn();
        final SourceLocation cachedLocation = sourceLocations.get(hashKey);
        if (cachedLocation != null)
            return cachedLocation;
        final SourceLocation location = new SourceLocation(
            nextId(), scope,
            sourceInfo.getLine(),
                sourceInfo.getColumn()
        );
        sourceLocations.put(hashKey, location);
        return location;
    }

    /**
     * A subprogram scope resolves to its Subprogram node, which is cached in subprograms rather
     * than scopes. Other scopes become LexicalScope nodes chained to their parent. A null result
     * is not cached, so it is recomputed on each call.
     */
    private ScopeNode getScope(Scope _scope) throws BitcodeException, CompileException
    {
        if (_scope == null)
            return null;
        final ScopeNode cachedScope = scopes.get(_scope);
        if (cachedScope != null)
            return cachedScope;
        final ScopeNode scope;
        if (_scope.isSubprogram())
        {
            scope = getScopeOf(_scope);
        } else
        {
            // buildScope recurses up the parent chain. A lexical scope gets a node only if some
            // ancestor is a subprogram scope, because a null parent makes every scope below it
            // null.
            scope = buildScope(_scope);
            if (scope == null)
                return null;
            scopes.put(_scope, scope);
        }
        return scope;
    }

    private ScopeNode buildScope(Scope _scope) throws BitcodeException, CompileException
    {
        final SourceInfo sourceInfo = _scope.getSourceInfo();
        final ScopeNode parent = getScope(_scope.getParent());
        if (parent == null)
            return null;
        // A scope without source info still gets a node, with no file and position 0:0.
        if (sourceInfo != null)
        {
            return new LexicalScope(nextId(),
                parent,
                findFile(sourceInfo.getFilePath()),
                sourceInfo.getLine(),
                sourceInfo.getColumn()
            );
        }
        return new LexicalScope(nextId(), parent, null, 0, 0);
    }

    /**
     * Returns null for a body that has no subprogram.
     */
    ScopeNode getScopeOf(Scope body) throws BitcodeException, CompileException
    {
        assert FloatCore.checkCodeGen(body != null);
        final SubprogramNode subprogram = body.getSubprogram();
        if (subprogram == null)
        {
            return null;
        }
        return getSubprogram(subprogram);
    }

    /**
     * The signature is converted first; if it yields no function type, no subprogram is made or
     * cached. The unit link is whatever fileNode holds at that moment.
     */
    Subprogram getSubprogram(SubprogramNode subprogramNode) throws BitcodeException, CompileException
    {
        final SourceInfo sourceInfo = subprogramNode.getSourceInfo();
        final Subprogram cachedSubprogram = subprograms.get(subprogramNode);
        if (cachedSubprogram != null)
            return cachedSubprogram;
        final FunctionType functionType = subprogramNode.getSignature().toFunctionType(this);
        if (functionType == null)
            return null;
        final Subprogram subprogram;
        if (sourceInfo != null)
        {
            subprogram = new Subprogram(
                nextId(),
                subprogramNode.getName(), functionType,
                findFile(sourceInfo.getFilePath()),
                sourceInfo.getLine(),
                fileNode
            );
        } else
        {
            subprogram = new Subprogram(
                nextId(),
                subprogramNode.getName(), functionType,
                null, 0, fileNode
            );
        }
        subprograms.put(subprogramNode, subprogram);
        return subprogram;
    }

    /**
     * Returns null for a member without source info. Each call makes a new, undeduplicated node
     * with argument number 0, which marks it as a local. A reference to a struct or union sets the
     * ObjectPointer flag.
     */
    LocalVariable getLocalVariable(MemberNode member) throws BitcodeException, CompileException
    {
        final SourceInfo sourceInfo = member.getSourceInfo();
        if (sourceInfo == null)
        {
            return null;
        }
        final Scope _scope = member.getScope();
        final ScopeNode scope = getScope(_scope);
        final MetadataFile file = findFile(sourceInfo.getFilePath());
        final ResolvedType memberType = member.getType();
        long flags = 0L;
        if (memberType.isReference())
        {
            final ResolvedType contentsType = memberType.unwrap();
            if (contentsType instanceof StructNode || contentsType instanceof UnionNode)
            {
                flags |= TypeFlag.ObjectPointer.getValue();
            }
        }
        final ScalarType type = memberType.toNode(this);
        final LocalVariable localVariable = new LocalVariable(
            nextId(),
            member.getName(), 0,
            scope,
            file,
            sourceInfo.getLine(),
            type,
            flags
        );
        localVariables.add(localVariable);
        return localVariable;
    }

    /**
     * Argument numbers are 1-based here, so argIndex 0 becomes 1 and 0 stays reserved for locals.
     * Flags follow the same rule as getLocalVariable.
     */
    LocalVariable getParameter(ParamNode paramNode) throws BitcodeException, CompileException
    {
        final SourceInfo sourceInfo = paramNode.getSourceInfo();
        if (sourceInfo == null)
        {
            return null;
        }
        final Scope _scope = paramNode.getScope();
        final ScopeNode scope = getScope(_scope);
        final MetadataFile file = findFile(sourceInfo.getFilePath());

        final ResolvedType paramType = paramNode.getType();
        final ScalarType type = paramType.toNode(this);
        long flags = 0L;
        if (paramType.isReference())
        {
            final ResolvedType contentsType = paramType.unwrap();
            if (contentsType instanceof StructNode || contentsType instanceof UnionNode)
            {
                flags |= TypeFlag.ObjectPointer.getValue();
            }
        }
        final LocalVariable localVariable = new LocalVariable(
            nextId(),
            paramNode.getName(),
            1 + paramNode.getArgIndex(),
            scope,
            file,
            sourceInfo.getLine(),
            type,
            flags
        );
        localVariables.add(localVariable);
        return localVariable;
    }

    /**
     * This node is created lazily on the first call and reused afterwards; getNamedMetadata also
     * triggers its creation.
     */
    public DwarfVersionFlag getVoidType()
    {
        if (compileUnit == null)
            compileUnit = new DwarfVersionFlag(nextId());
        return compileUnit;
    }

    public DebugInfoVersionFlag getFloatType()
    {
        if (floatType == null)
            this.floatType = new DebugInfoVersionFlag(nextId());
        return floatType;
    }

    /**
     * The first call also creates both flag singletons and lists them, in that order, in a tuple
     * with id -1 that only the named node holds.
     */
    public NamedMetadata getNamedMetadata()
    {
        if (namedMetadata != null)
            return this.namedMetadata;
        final MetadataTuple tuple = new MetadataTuple(-1);
        tuple.addElement(getVoidType());
        tuple.addElement(getFloatType());
        this.namedMetadata = new NamedMetadata(nextId(), tuple);
        return this.namedMetadata;
    }

    public EmptyTuple getEmptyTuple()
    {
        if (emptyTuple == null)
            this.emptyTuple = new EmptyTuple(nextId());
        return emptyTuple;
    }

    /**
     * The first call creates the empty tuple as well, so the tuple receives the lower id.
     */
    public CompileOptions getCompileOptions()
    {
        if (compileOptions == null)
            this.compileOptions = new CompileOptions(nextId(), getEmptyTuple());
        return compileOptions;
    }

    /**
     * Only the first call's fileEntry is used. Later calls return the same node whatever they
     * pass.
     */
    FileIndex getFileIndex(FileEntry fileEntry)
    {
        if (fileIndex == null)
            this.fileIndex = new FileIndex(nextId(), fileEntry);
        return fileIndex;
    }

    /** Records a typedef of the type under the alias; its node is made when the metadata is written. */
    void addAlias(String name, ResolvedType type)
    {
        aliases.put(name, type);
    }

    public void writeTo(TextWriter output) throws IOException
    {
        // Typedef nodes are made here, at write time, so they include every alias registered
        // before the call. A key already present from an earlier writeTo is skipped, so
        // re-registering the same name afterwards has no effect.
        for (final java.util.Map.Entry<String, ResolvedType> alias : aliases.entrySet())
        {
            if (!derivedTypes.containsKey("typedef " + alias.getKey()))
            {
                try
                {
                    derivedTypes.put("typedef " + alias.getKey(), new DerivedType(nextId(), alias.getValue().reduce().toNode(this),
                        TypeTag.Typedef, alias.getKey(), 0, 0, null, null, 0));
                } catch (CompileException e)
                {
                    // A CompileException cannot pass through this method's signature, so it is
                    // wrapped in an IOException.
                    throw new IOException("Could not describe the type alias " + alias.getKey(), e);
                }
            }
        }
        final List sortedNodes = new ArrayList();
        // These three nodes are printed first, ahead of the id-sorted nodes, whatever their ids.
        if (fileIndex != null)
            fileIndex.writeTo(output);
        if (compileOptions != null)
            compileOptions.writeTo(output);
        if (namedMetadata != null)
            namedMetadata.writeTo(output);
        if (fileNode != null)
            sortedNodes.add(fileNode);
        if (compileUnit != null)
            sortedNodes.add(compileUnit);

        if (floatType != null)
            sortedNodes.add(floatType);

        if (emptyTuple != null)
            sortedNodes.add(emptyTuple);

        // Every cached or listed node is gathered here. Tuples with id -1 are absent because they
        // were never registered.
        sortedNodes.addAll(filesByPath.values());
        sortedNodes.addAll(subprograms.values());
        sortedNodes.addAll(sourceRanges.values());
        sortedNodes.addAll(aggregateTypes.values());
        sortedNodes.addAll(intRanges.values());
        sortedNodes.addAll(locations.values());
        sortedNodes.addAll(functionTypes.values());
        sortedNodes.addAll(derivedTypes.values());
        sortedNodes.addAll(scopes.values());
        sortedNodes.addAll(localVariables);
        sortedNodes.addAll(tuples);
        sortedNodes.addAll(sourceLocations.values());
        sortedNodes.addAll(members);

        // Sorting by id restores creation order across all the maps, whose own HashMap iteration
        // order is unspecified.
        sortedNodes.sort(Comparator.comparingInt(o -> ((MetadataNode) o).id));

        writeAll(sortedNodes, output);
    }

    private void writeAll(Collection nodes, TextWriter output) throws IOException
    {
        for (final Object node : nodes)
        {
            ((MetadataNode) node).writeTo(output);
        }
    }


    // Fields.........................................................................

    private final HashMap<String, MetadataFile> filesByPath = new HashMap<>();
    private final HashMap<String, SourceRange> sourceRanges = new HashMap<>();
    private final HashMap<String, CompositeType> aggregateTypes = new HashMap<>();
    private final HashMap<String, Range> intRanges = new HashMap<>();
    private final HashMap<String, Location> locations = new HashMap<>();
    private final HashMap<String, FunctionType> functionTypes = new HashMap<>();
    /**
     * Shared by pointer, reference, qualified and typedef nodes. Typedef keys carry a "typedef "
     * prefix to keep them apart from the plain type names the other kinds use.
     */
    private final HashMap<String, DerivedType> derivedTypes = new HashMap<>();
    /**
     * Keyed by the Scope object itself; subprogram scopes are never stored here.
     */
    private final HashMap<Scope, ScopeNode> scopes = new HashMap<>();
    /**
     * Holds only tuples made by newTuple.
     */
    private final List tuples = new ArrayList();
    private final HashMap<String, SourceLocation> sourceLocations = new HashMap<>();
    private final HashMap<SubprogramNode, Subprogram> subprograms = new HashMap<>();
    /**
     * Not deduplicated: every getLocalVariable or getParameter call appends a node.
     */
    private final List localVariables = new ArrayList();
    private final List members = new ArrayList();
    /**
     * Insertion order decides the order in which typedef nodes receive their ids.
     */
    private final java.util.LinkedHashMap<String, ResolvedType> aliases = new java.util.LinkedHashMap<>();

    /**
     * Set by the latest loadFile.
     */
    private FileEntry fileNode;
    private DwarfVersionFlag compileUnit;
    private DebugInfoVersionFlag floatType;
    private EmptyTuple emptyTuple;
    private CompileOptions compileOptions;
    private NamedMetadata namedMetadata;
    private FileIndex fileIndex;
    private int idCounter = 0;
    private boolean useAbsolutePaths;
}

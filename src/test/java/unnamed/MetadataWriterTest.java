/*
 * Builds a small unit by hand and checks the debug metadata the writer prints in LLVM's textual
 * form. The unit has a struct, a vector type, two enums and a function whose body computes n * 2 +
 * 1. Each node is declared into the root Scope and analyzed before toNode or emit runs. The
 * emitted instructions carry !dbg ids that must show up as DILocation entries in the output. A
 * second case maps blank, missing and relative paths to file entries.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.io.IndentingWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MetadataWriterTest {
    @Test
    void describesACompiledUnit(@TempDir Path dir) throws Exception {
        Path source = Files.writeString(dir.resolve("unit.flt"), "def f() -> void {}\n");
        // The expected checksum is the MD5 of the source bytes, as lowercase hex.
        String md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(Files.readAllBytes(source)));
        MetadataWriter writer = new MetadataWriter();
        writer.setAbsolutePaths(true);
        // Absolute paths are on, so the file entry must name the temp directory as its directory.
        Scope root = new Scope(new Settings(2, 64), writer, "unit", source.toString(), true);
        // The file is loaded and indexed and named metadata is made before any node. The output
        // must then show the file as !1 and the compile unit as !2.
        writer.getFileIndex(writer.loadFile(source.toString()));
        writer.getNamedMetadata();

        SourceInfo at = new SourceInfo(source.toString(), 1, 5);
        StructBody voiceBody = new StructBody("voice");
        voiceBody.addMember(new MemberNode(new FloatType(), "gain", null));
        voiceBody.addMember(new MemberNode(new Label(), "note", null));
        StructNode voice = new StructNode(voiceBody);
        voice.setSourceInfo(at);
        voice.declare(root);
        voice.analyze();
        ArrayType vector = new ArrayType(new FloatType(), new IntConstant(4));
        vector.declare(root);
        vector.analyze();
        Identifier n = new Identifier("n");
        n.setSourceInfo(new SourceInfo(source.toString(), 2, 1));
        Expression product = new MultiplyOperator(n, new IntConstant(2));
        product.setSourceInfo(at);
        Expression e = new AddExpr(product, new IntConstant(1));
        e.setSourceInfo(at);
        Body body = new Body();
        body.add(e);
        SubprogramNode f = new SubprogramNode("f", new VoidType(), List.of(new ParamNode(new Label(), "n", 0)), body);
        f.setSourceInfo(at);
        f.declare(root);
        f.analyze();

        // Equal basic types share one node, while pointer and reference types of the same base
        // stay distinct, and so do enums with different names.
        assertSame(new Label().toNode(writer), new Label().toNode(writer));
        vector.toNode(writer);
        voice.toNode(writer);
        CodeBuilder builder = new CodeBuilder(writer);
        f.emit(builder);
        assertTrue(builder.getText().contains("= add i32 %"), builder.getText());
        assertTrue(builder.getText().matches("(?s).*= add i32 %\\d+, 1, !dbg !\\d+\n.*"), builder.getText());
        java.util.regex.Matcher mul = java.util.regex.Pattern.compile("= mul i32 %\\d+, 2, !dbg (!\\d+)\n").matcher(builder.getText());
        assertTrue(mul.find(), builder.getText());
        assertNotSame(new PointerNode(new FloatType()).toNode(writer), new ReferenceNode(new FloatType()).toNode(writer));
        EnumNode mode = new EnumNode("mode", new Label(), new EnumBody(List.of(new EnumConstant("up", 0))));
        EnumNode shape = new EnumNode("shape", new Label(), new EnumBody(List.of(new EnumConstant("sine", 0))));
        mode.setSourceInfo(at);
        shape.setSourceInfo(at);
        assertNotSame(mode.toNode(writer), shape.toNode(writer));

        IndentingWriter out = new IndentingWriter();
        writer.writeTo(out);
        String text = out.toString();
        // The output opens with the compile unit list and the two module flags: Dwarf Version 4
        // and Debug Info Version 3.
        assertTrue(text.startsWith("!llvm.dbg.cu = !{!2}\n!llvm.module.flags = !{!4, !5}\n"), text);
        assertTrue(text.contains("!1 = !DIFile(filename: \"unit.flt\", directory: \"" + dir + "\", checksumkind: CSK_MD5, checksum: \"" + md5 + "\")"), text);
        assertTrue(text.contains("!2 = distinct !DICompileUnit(language: DW_LANG_C99, file: !1"), text);
        assertTrue(text.contains("!4 = !{i32 2, !\"Dwarf Version\", i32 4}\n!5 = !{i32 2, !\"Debug Info Version\", i32 3}"), text);
        assertTrue(text.contains("!DIBasicType(name: \"int\", size: 32, align: 32, encoding: DW_ATE_signed)"), text);
        assertTrue(text.contains("flags: DIFlagVector, elements: !"), text);
        assertTrue(text.contains("!DIDerivedType(tag: DW_TAG_reference_type, baseType: !"), text);
        assertTrue(text.contains(mul.group(1) + " = !DILocation(line: 1, column: 5, "), text);
        assertTrue(text.contains("!DICompositeType(tag: DW_TAG_enumeration_type, name: \"mode\", "), text);
        // The first entry in the voice struct's two-element list must be the member node for gain,
        // the first declared member.
        java.util.regex.Matcher members = java.util.regex.Pattern.compile("DW_TAG_structure_type, name: \"voice\", .*elements: !\\{(!\\d+), !\\d+\\}\\)").matcher(text);
        assertTrue(members.find(), text);
        assertTrue(text.contains(members.group(1) + " = !DIDerivedType(tag: DW_TAG_member, name: \"gain\""), text);
        assertTrue(text.contains("distinct !DISubprogram(name: \"f\", scope: !1, file: !1, line: 1"), text);
        assertTrue(text.matches("(?s).*!DILocation\\(line: 1, column: 5, scope: !\\d+\\).*"), text);
        String[] lines = text.split("\n");
        int last = 0;
        // Each numbered node line must carry a larger id than the one before, so nodes are printed
        // in ascending order.
        for (String line : lines) {
            if (line.matches("!\\d+ = .*")) {
                int id = Integer.parseInt(line.substring(1, line.indexOf(' ')));
                assertTrue(id > last, "ids in order: " + text);
                last = id;
            }
        }
    }

    @Test
    void missingOrBlankFilesAreTheNullFile() throws Exception {
        // A blank name, a path that does not exist and null all resolve to one shared entry,
        // printed as /dev/null under "/". pom.xml must exist in the working directory, and it
        // keeps its relative name with directory ".".
        MetadataWriter writer = new MetadataWriter();
        MetadataFile blank = writer.findFile(" ");
        assertSame(blank, writer.findFile("/no/such/file.flt"));
        assertSame(blank, writer.findFile(null));
        IndentingWriter out = new IndentingWriter();
        blank.writeTo(out);
        assertEquals("!1 = !DIFile(filename: \"/dev/null\", directory: \"/\")\n", out.toString());
        IndentingWriter bare = new IndentingWriter();
        writer.findFile("pom.xml").writeTo(bare);
        assertTrue(bare.toString().contains("filename: \"pom.xml\", directory: \".\""), bare.toString());
    }
}

/*
 * Imports .als project files by peeking at the first five bytes. If they spell the XML prolog, the
 * stream goes straight to LiveSetReader; otherwise it is treated as gzip data and LiveSetReader
 * reads the decompressed stream. Reading errors are printed and rethrown as IOException, so
 * callers see one exception type. getInstance returns a single shared instance, and the other
 * methods report fixed metadata to the host.
 */
package unnamed;

import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.Project;
import com.drarovan.extension.importer.FileImporterExtensionDefinition;
import com.drarovan.extension.importer.ProjectFileImporter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipException;

public class AbletonLiveSetImporter extends FileImporterExtensionDefinition implements ProjectFileImporter {
	private static final String[] EXTENSIONS = new String[] { "als" };
	private static final UUID ID = UUID.fromString("6f250eb6-19ff-464e-9301-a8206242c475");

	private static final AbletonLiveSetImporter INSTANCE = new AbletonLiveSetImporter();

	@Override
	public String[] getSupportedFileExtensions() {
		return EXTENSIONS;
	}

	@Override
	public void importProject(final File file, final Factory factory, final Project project) throws IOException {
		// The buffer supports mark/reset, so the header can be peeked and then handed back to the
		// reader unconsumed.
		final BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file), 65536);
		// The mark limit equals the five bytes read next, so the reset below stays valid.
		bufferedInputStream.mark(5);
		final byte[] buffer = bufferedInputStream.readNBytes(5);
		bufferedInputStream.reset();

		// A file shorter than five bytes gives a shorter header that cannot match, so it takes the
		// gzip branch.
		final String header = new String(buffer, StandardCharsets.US_ASCII);

		// Check if xml
		if (header.equals("<?xml")) {
			try (bufferedInputStream) {
				final LiveSetReader reader = new LiveSetReader(factory, project, file);
				reader.read(bufferedInputStream);
			} catch (Exception e) {
				e.printStackTrace();
				throw new IOException(e);
			}
		} else {
			try (final GZIPInputStream is = new GZIPInputStream(bufferedInputStream);) {
				final LiveSetReader reader = new LiveSetReader(factory, project, file);
				reader.read(is);
			} catch (ZipException e) {
				throw new IOException("Can only open files saved in Live 8.1 or newer");
			} catch (Exception e) {
				e.printStackTrace();
				throw new IOException(e);
			}

		}
	}

	@Override
	public String getName() {
		return "Ableton Live Set";
	}

	@Override
	public String getAuthor() {
		return "Example Audio";
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public UUID getId() {
		return ID;
	}

	@Override
	public int getRequiredAPIVersion() {
		return 11;
	}

	public static AbletonLiveSetImporter getInstance() {
		return INSTANCE;
	}
}

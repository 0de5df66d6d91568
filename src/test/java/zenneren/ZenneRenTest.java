/*
 * Tests ZenneRen.PdfToImage. A blank two-page PDF must give "OK" and two A4 pages that each hold
 * an image, with no page files left behind. A missing input must give a result starting with -1
 * that contains the exception name.
 */
package zenneren;

import static org.junit.Assert.*;

import java.io.File;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZenneRenTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void convertsEveryPageToAnA4Image() throws Exception {
		File in = tmp.newFile("in.pdf"), out = new File(tmp.getRoot(), "out.pdf");
		PDDocument doc = new PDDocument();
		doc.addPage(new PDPage());
		doc.addPage(new PDPage());
		doc.save(in);
		doc.close();
		assertEquals("OK", ZenneRen.PdfToImage(in.getPath(), out.getPath(), tmp.getRoot() + "/page"));
		doc = PDDocument.load(out);
		assertEquals(2, doc.getNumberOfPages());
		for (PDPage page : doc.getPages()) {
			// A4 is 595 by 842 points, and the delta of 1 allows for rounding.
			assertEquals(595, page.getMediaBox().getWidth(), 1);
			assertEquals(842, page.getMediaBox().getHeight(), 1);
			assertTrue(page.getResources().getXObjectNames().iterator().hasNext());
		}
		doc.close();
		// Only in.pdf and out.pdf may remain, so no files under the page prefix may be left in the
		// folder.
		assertEquals(2, tmp.getRoot().list().length);
	}

	@Test
	public void missingInputReturnsMinusOneAndTheTrace() {
		String result = ZenneRen.PdfToImage("missing.pdf", tmp.getRoot() + "/out.pdf", tmp.getRoot() + "/page");
		assertTrue(result.startsWith("-1"));
		assertTrue(result.contains("FileNotFoundException"));
	}
}

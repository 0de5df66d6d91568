/*
 * Renders every page of an input PDF to a 300 DPI picture with PDFBox and builds a new A4 PDF from
 * those pictures with iText, one per page. Each page picture passes through a PNG file on disk
 * before iText reads it back. main prints the returned status string.
 */
package zenneren;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class ZenneRen {
	public static void main(String[] args) {
		// Needs at least three arguments: input PDF, output PDF and a prefix for the page image
		// files.
		System.out.println(PdfToImage(args[0], args[1], args[2]));
	}
	
	 public static String PdfToImage( String inputFile, String outputFile, String fileimg) {
	        try {
	            PDDocument documento = PDDocument.load(new File(inputFile));
	            PDFRenderer pdfRenderer = new PDFRenderer(documento);
	            Document nuevoPdf = new Document(PageSize.A4);  
	            PdfWriter.getInstance(nuevoPdf, new FileOutputStream(outputFile));
	            nuevoPdf.open();
	            for (int i = 0; i < documento.getNumberOfPages(); i++) {
	                BufferedImage imagenPagina = pdfRenderer.renderImageWithDPI(i, 300);
	                // The name is the trimmed prefix plus the zero-based page index, so prefix
	                // "tmp" gives "tmp0.png" for the first page.
	                File tempImage = new File( fileimg.trim()+ i + ".png");
	                ImageIO.write(imagenPagina, "PNG", tempImage);
	                Image img = Image.getInstance(tempImage.getAbsolutePath());
	                img.setAbsolutePosition(0f, 0f); 
	                // Scales to fit inside A4 while keeping the aspect ratio, anchored at the
	                // bottom-left corner.
	                img.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
	                nuevoPdf.newPage();
	                nuevoPdf.add(img);
	                tempImage.delete();
	            }
	            nuevoPdf.close();
	            documento.close();
	            return "OK";
	        } catch (Exception exc) {
	        	exc.printStackTrace();
	        	StringWriter errors = new StringWriter();
	        	exc.printStackTrace(new PrintWriter(errors));
	            // Callers tell failure from success by the leading "-1", followed by the full
	            // stack trace text.
	            return "-1"+errors.toString();
	        }
	    }
}

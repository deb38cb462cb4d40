// Part of the PDFium stand-in (see PdfiumCore): an open document, held as a PDFBox document.
package com.shockwave.pdfium;

import android.graphics.RectF;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    final PDDocument document;
    // One renderer for all the page parts drawn, so that what it caches serves them all.
    final PDFRenderer renderer;

    PdfDocument(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }

    /** The title and author from the document information dictionary. */
    public static class Meta {
        /**
         * Only title and author are kept; PDFium's Meta also carries subject, keywords, creator,
         * producer and dates.
         */
        public final String title, author;

        Meta(String title, String author) {
            this.title = title;
            this.author = author;
        }
    }

    /** An outline entry: its title, the index of the page it leads to (-1 for none), and its children. */
    public static class Bookmark {
        private final String title;
        private final int pageIdx;
        final List<Bookmark> children = new ArrayList<>();

        Bookmark(String title, int pageIdx) {
            this.title = title;
            this.pageIdx = pageIdx;
        }

        public String getTitle() {
            return title;
        }

        public int getPageIdx() {
            return pageIdx;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public List<Bookmark> getChildren() {
            return children;
        }
    }

    /** A link on a page: its bounds in page coordinates, and the page index or the URI it leads to. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}

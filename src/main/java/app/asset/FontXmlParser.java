/*
 * Reads a font-family XML resource into one of two results. If the family carries authority,
 * package and query attributes, the result is a provider request; otherwise it is a list of
 * per-font file entries. parse drives the pull parser and calls skipSubtree to step over elements
 * it does not read. loadCertificates turns a certificate array resource into Base64-decoded byte
 * lists for the provider request, and TypedArrayCompat reads the value type of a typed-array
 * entry. Each TypedArray is recycled after its values are read.
 */
package app.asset;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class FontXmlParser {

    /**
     * One <font> child. The resource id and the file name are both read from the same attribute
     * index.
     */
    public static final class FontFileEntry {
        public final String fileName;
        public final int weight;
        public final boolean italic;
        public final String variationSettings;
        public final int ttcIndex;
        public final int resourceId;

        public FontFileEntry(int weight, int ttcIndex, int resourceId, String fileName,
                             String variationSettings, boolean italic) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }
    }

    /**
     * Marker type that lets parse return either result kind; callers tell the two apart by their
     * concrete class.
     */
    public interface FontResult {
    }

    public static final class FontFileResult implements FontResult {
        public final FontFileEntry[] entries;

        public FontFileResult(FontFileEntry[] entries) {
            this.entries = entries;
        }
    }

    public static final class ProviderFontResult implements FontResult {
        public final androidx.core.provider.FontRequest request;
        public final int ttcIndex;
        public final int weight;
        public final String variationSettings;

        public ProviderFontResult(androidx.core.provider.FontRequest request, int ttcIndex,
                                  int weight, String variationSettings) {
            this.request = request;
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.variationSettings = variationSettings;
        }
    }

    /**
     * Returns null when the root element is not font-family, or when a file-based family has no
     * font children. The parser is expected to sit before the first tag.
     */
    public static FontResult parse(XmlResourceParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        int type;
        // Skips prolog events. Reaching END_DOCUMENT first means the XML has no elements at all.
        do {
            type = parser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        // require throws XmlPullParserException when the root element is anything other than
        // font-family.
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        if (parser.getName().equals("font-family")) {
            TypedArray a = resources.obtainAttributes(
                    Xml.asAttributeSet(parser), com.google.firebase.storage.t_2.K);
            String authority = a.getString(0);
            String providerPackage = a.getString(4);
            String query = a.getString(5);
            int certId = a.getResourceId(1, 0);
            int ttcIndex = a.getInteger(2, 1);
            int weight = a.getInteger(3, 500);
            String variationSettings = a.getString(6);
            a.recycle();
            // All three provider attributes must be present for a provider request; if any one is
            // missing, the family is read as a list of font files instead.
            if (authority != null && providerPackage != null && query != null) {
                // The contents of a provider family are not read; everything up to the family's
                // end tag is consumed, which leaves the parser on that tag.
                while (parser.next() != XmlPullParser.END_TAG) {
                    skipSubtree(parser);
                }
                // A certId of 0, meaning no certificate attribute, yields an empty certificate
                // list.
                List<List<byte[]>> certs = loadCertificates(resources, certId);
                androidx.core.provider.FontRequest request =
                        new androidx.core.provider.FontRequest(authority,
                                providerPackage, query, certs);
                return new ProviderFontResult(request, ttcIndex, weight, variationSettings);
            } else {
                List<FontFileEntry> files = new ArrayList<>();
                while (parser.next() != XmlPullParser.END_TAG) {
                    // Text and other non-tag events between fonts are passed over; only start tags
                    // are inspected.
                    if (parser.getEventType() == XmlPullParser.START_TAG) {
                        if (parser.getName().equals("font")) {
                            TypedArray fa = resources.obtainAttributes(
                                    Xml.asAttributeSet(parser),
                                    com.google.firebase.storage.t_2.L);
                            // Each value may sit at one of two indices; the first one wins when set
                            int fWeight = fa.getInt(fa.hasValue(8) ? 8 : 1, 400);
                            // italic is true only when the stored int is exactly 1, so the default
                            // 0 gives false.
                            boolean italic =
                                    1 == fa.getInt(fa.hasValue(6) ? 6 : 2, 0);
                            // The ttc index and the variation settings use the same two-index
                            // fallback as weight and italic.
                            int fTtcIndex = fa.hasValue(9) ? 9 : 3;
                            int fvsIndex = fa.hasValue(7) ? 7 : 4;
                            String variationSettings2 = fa.getString(fvsIndex);
                            int ttcIndex2 = fa.getInt(fTtcIndex, 0);
                            // getResourceId returns 0 when the attribute is a plain string rather
                            // than a reference, and the file name string is then the usable value.
                            int resIndex = fa.hasValue(5) ? 5 : 0;
                            int resId = fa.getResourceId(resIndex, 0);
                            String filename = fa.getString(resIndex);
                            fa.recycle();
                            // Consumes any children of the font element, so the outer loop resumes
                            // at the next sibling.
                            while (parser.next() != XmlPullParser.END_TAG) {
                                skipSubtree(parser);
                            }
                            files.add(new FontFileEntry(fWeight, ttcIndex2, resId,
                                    filename, variationSettings2, italic));
                        } else {
                            // Unknown child elements are skipped together with their contents.
                            skipSubtree(parser);
                        }
                    }
                }
                // A family with no font children falls through to return null instead of an empty
                // result.
                if (!files.isEmpty()) {
                    return new FontFileResult(
                            files.toArray(new FontFileEntry[0]));
                }
            }
        } else {
            skipSubtree(parser);
        }
        return null;
    }

    /**
     * A resourceId of 0 or an empty array gives an empty list. If the first entry is a reference,
     * each entry names a string array that becomes one certificate set; otherwise the resource
     * itself is a single string array that forms one set. For example, two references each holding
     * one Base64 string give a list of two lists, each with one byte[].
     */
    public static List<List<byte[]>> loadCertificates(Resources resources, int resourceId) {
        if (resourceId == 0) {
            return Collections.emptyList();
        }
        TypedArray typedArray = resources.obtainTypedArray(resourceId);
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            }
            List<List<byte[]>> result = new ArrayList<>();
            // Only the type of the first entry decides the layout for the whole array.
            if (TypedArrayCompat.readType(typedArray, 0) ==
                    TypedValue.TYPE_REFERENCE) {
                for (int i = 0; i < typedArray.length(); i++) {
                    int certId = typedArray.getResourceId(i, 0);
                    // Entries that don't resolve to a resource id are dropped, so the result can
                    // be shorter than the array.
                    if (certId != 0) {
                        String[] array = resources.getStringArray(certId);
                        List<byte[]> byteArrayList = new ArrayList<>();
                        for (String str : array) {
                            byteArrayList.add(Base64.decode(str, Base64.DEFAULT));
                        }
                        result.add(byteArrayList);
                    }
                }
            } else {
                String[] array = resources.getStringArray(resourceId);
                List<byte[]> byteArrayList = new ArrayList<>();
                for (String str : array) {
                    byteArrayList.add(Base64.decode(str, Base64.DEFAULT));
                }
                result.add(byteArrayList);
            }
            return result;
        } finally {
            typedArray.recycle();
        }
    }

    public static final class TypedArrayCompat {
        public static int readType(TypedArray typedArray, int index) {
            return typedArray.getType(index);
        }
    }

    /**
     * Expects the parser to sit on a start tag. It counts nested start and end tags and stops on
     * the matching end tag. For <a><b/></a> starting at a, the depth goes from 2 on b's start, to
     * 1 on b's end, to 0 on a's end.
     */
    public static void skipSubtree(XmlResourceParser parser)
            throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth > 0) {
            int type = parser.next();
            if (type == XmlPullParser.START_TAG) {
                depth++;
            } else if (type == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }
}

/*
 * Checks the retrieval result bean through its public API with JUnit. The tests cover how the
 * proprietary status is normalised, that Java serialisation keeps every field, how a path splits
 * into directory and file name, and the exact toString text. Each test builds its own bean, so
 * they share no state.
 */
package esac.archive.absi.modules.common.retrievalresultbean;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Tests of the jobs of the retrieval result bean.
 */
public class RetrievalResultbeanTest {

    @Test
    public void proprietaryStatusIsPublicOnlyForZero() {
        // The constructor takes the request ID, then the proprietary status; a fresh bean reports
        // PROBLEMS_IN_PROCESS until a caller sets another code.
        RetrievalResultbean result = new RetrievalResultbean(7, 0);
        assertEquals(0, result.getProprietaryStatus());
        assertEquals(RetrievalResultbean.PROBLEMS_IN_PROCESS,
                result.getErrorCode());
        // Any value but zero, here 1 and 5, is stored as 1, and the one-argument constructor
        // defaults to 1.
        assertEquals(1, new RetrievalResultbean(7, 1).getProprietaryStatus());
        assertEquals(1, new RetrievalResultbean(7, 5).getProprietaryStatus());
        assertEquals(1, new RetrievalResultbean(7).getProprietaryStatus());
        // The setter applies the same rule: -1 becomes 1, while 0 is kept.
        result.setProprietaryStatus(-1);
        assertEquals(1, result.getProprietaryStatus());
        result.setProprietaryStatus(0);
        assertEquals(0, result.getProprietaryStatus());
    }

    @Test
    public void serializedBeanKeepsItsState() throws Exception {
        // Every field is changed from its constructor value, so the round trip proves each one is
        // restored.
        RetrievalResultbean result = new RetrievalResultbean(12, 0);
        List<URL> locations = new ArrayList<URL>();
        locations.add(new URL("http://host/data/a.fits"));
        locations.add(new URL("http://host/data/b.fits"));
        result.setDataLocationsArray(locations);
        result.setReqID(13);
        result.setProprietaryStatus(1);
        result.setErrorCode(3);
        result.setErrorMessage("failed");
        result.setUserName("user");

        // Closing the object stream flushes it before the bytes are read back.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(result);
        out.close();
        RetrievalResultbean read = (RetrievalResultbean) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals(locations, read.getDataLocationsArray());
        assertEquals(13, read.getReqID());
        assertEquals(1, read.getProprietaryStatus());
        assertEquals(3, read.getErrorCode());
        assertEquals("failed", read.getErrorMessage());
        assertEquals("user", read.getUserName());
    }

    @Test
    public void filenameAndDirectorySplitAtLastSeparator() {
        // The file name is whatever follows the last slash, or the whole string when there is
        // none.
        assertEquals("b.fits",
                RetrievalResultbean.getFilename("http://host/data/b.fits"));
        assertEquals("b.fits", RetrievalResultbean.getFilename("b.fits"));
        // The directory drops the last slash: /data/sub/b.fits gives /data/sub.
        assertEquals("/data/sub",
                RetrievalResultbean.getDirectory("/data/sub/b.fits"));
        assertEquals("", RetrievalResultbean.getDirectory("b.fits"));
    }

    @Test
    public void toStringDescribesEveryField() throws Exception {
        RetrievalResultbean result = new RetrievalResultbean(4, 0);
        result.setUserName("user");
        // Fields print alphabetically, comma-separated without spaces; a fresh bean shows a null
        // list and error code -1.
        assertEquals("RetrievalResultbean [dataLocationsArray=null,"
                + "errorCode=-1,errorMessage=,proprietaryStatus=0,reqID=4,"
                + "userName=user]", result.toString());
        List<URL> locations = new ArrayList<URL>();
        locations.add(new URL("http://host/a.fits"));
        result.setDataLocationsArray(locations);
        assertEquals("RetrievalResultbean [dataLocationsArray="
                + "[http://host/a.fits],errorCode=-1,errorMessage=,"
                + "proprietaryStatus=0,reqID=4,userName=user]",
                result.toString());
    }

}

import esac.archive.absi.modules.common.retrievalresultbean.RetrievalResultbean;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Example: records the result of one retrieval request and prints it.
 * Arguments: request ID, proprietary status, then one or more data URLs.
 */
public class RetrievalResultExample {

    public static void main(final String[] args) throws Exception {

        // Create the bean for the given request and status.
        RetrievalResultbean result = new RetrievalResultbean(
                Integer.parseInt(args[0]), Integer.parseInt(args[1]));

        // Assign the data locations and mark the request as done.
        List<URL> locations = new ArrayList<URL>();
        for (int i = 2; i < args.length; i++) {
            locations.add(new URL(args[i]));
        }
        result.setDataLocationsArray(locations);
        result.setErrorCode(RetrievalResultbean.PROCESS_OK);

        System.out.println(result);
        for (URL location : result.getDataLocationsArray()) {
            String path = location.toString();
            System.out.println(RetrievalResultbean.getDirectory(path) + " "
                    + RetrievalResultbean.getFilename(path));
        }

    }

}

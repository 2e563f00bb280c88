package esac.archive.absi.modules.common.retrievalresultbean;

import java.io.Serializable;
import java.net.URL;
import java.util.List;

/**
 * Java Bean that contains the information about a retrieval request, for state
 * data storage.
 */
public class RetrievalResultbean implements Serializable {

    /**
     * Default serial version UID.
     */
    private static final long serialVersionUID = -4119802024376062037L;

    /**
     * The file separator, in Linux and UNIX systems.
     */
    public static String LINUX_FILE_SEPARATOR = "/";

    /**
     * The public status value.
     */
    public static int PROPRIETARY_STATUS_PUBLIC = 0;

    /**
     * The private status value.
     */
    public static int PROPRIETARY_STATUS_PRIVATE = 1;

    /**
     * Error code: OK.
     */
    public static int PROCESS_OK = 0;

    /**
     * Error code: problems in process.
     */
    public static int PROBLEMS_IN_PROCESS = -1;

    /**
     * User name, for status database requests.
     */
    private String userName = "";

    /**
     * The locations where to retrieve the data, as a list of URLs.
     */
    private List<URL> dataLocationsArray;

    /**
     * Request ID of this retrieval request.
     */
    private int reqID = 0;

    /**
     * The proprietary status of this request.
     */
    private int proprietaryStatus = PROPRIETARY_STATUS_PRIVATE;

    /**
     * The associated error code.
     */
    private int errorCode = PROBLEMS_IN_PROCESS;

    /**
     * The associated error message
     */
    private String errorMessage = "";

    /**
     * Creates a retrieval result instance for the given request.
     * 
     * @param inputRequestId
     *            ID of the associated request
     * @param inputProprietaryStatus
     *            The status of the data: private or public.
     */
    public RetrievalResultbean(final int inputRequestId,
            final int inputProprietaryStatus) {

        // Assign the request ID.
        reqID = inputRequestId;

        // Check the proprietary status
        if (inputProprietaryStatus == PROPRIETARY_STATUS_PUBLIC) {
            proprietaryStatus = PROPRIETARY_STATUS_PUBLIC;
        } else {
            // Any status other than PROPRIETARY_STATUS_PUBLIC, for example 5 or -1, is stored as
            // private, so the field only ever holds 0 or 1.
            proprietaryStatus = PROPRIETARY_STATUS_PRIVATE;
        }

    }

    /**
     * Creates a retrieval result instance for the given request.
     * 
     * @param inputRequestId
     *            ID of the associated request
     */
    public RetrievalResultbean(final int inputRequestId) {

        // Build with the given data. Set the proprietary status to private.
        this(inputRequestId, PROPRIETARY_STATUS_PRIVATE);

    }

    /**
     * 
     * @return the locations of the data
     */
    public final List<URL> getDataLocationsArray() {

        // Null until setDataLocationsArray is called. Otherwise this is the same list object the
        // setter received, so changes made through either reference show up in this bean.
        return dataLocationsArray;

    }

    /**
     * 
     * @param inputDataLocationsArray
     *            the locations where the data is, as a list of URLs.
     */
    public final void setDataLocationsArray(
            final List<URL> inputDataLocationsArray) {

        // Assign the given list.
        dataLocationsArray = inputDataLocationsArray;

    }

    /**
     * 
     * @return the associated request ID
     */
    public final int getReqID() {

        // Always assigned by the constructors, so the field's 0 initializer is never what a caller
        // sees.
        return reqID;

    }

    /**
     * 
     * @param inputRequestId
     *            ID of the retrieval request.
     */
    public final void setReqID(final int inputRequestId) {

        // Assign the data
        reqID = inputRequestId;

    }

    /**
     * 
     * @return the proprietary status of the data.
     */
    public final int getProprietaryStatus() {

        // The constructors and setter keep this at PROPRIETARY_STATUS_PUBLIC or
        // PROPRIETARY_STATUS_PRIVATE.
        return proprietaryStatus;

    }

    /**
     * 
     * @param inputProprietaryStatus
     *            the proprietary status of the data. Any non-public value will
     *            be taken as private value.
     */
    public final void setProprietaryStatus(final int inputProprietaryStatus) {

        // Check the proprietary status
        if (inputProprietaryStatus == PROPRIETARY_STATUS_PUBLIC) {
            proprietaryStatus = PROPRIETARY_STATUS_PUBLIC;
        } else {
            // As in the constructor, any non-public value falls back to private, so
            // getProprietaryStatus() only ever returns 0 or 1.
            proprietaryStatus = PROPRIETARY_STATUS_PRIVATE;
        }

    }

    /**
     * 
     * @return The error code associated to the request.
     */
    public final int getErrorCode() {

        // Starts as PROBLEMS_IN_PROCESS (-1), so a request that never had setErrorCode(PROCESS_OK)
        // called reports a failure.
        return errorCode;

    }

    /**
     * 
     * @param inputErrorCode
     *            the error code of the request
     */
    public final void setErrorCode(final int inputErrorCode) {

        // Unlike the proprietary status, the code is stored as given, so values other than
        // PROCESS_OK and PROBLEMS_IN_PROCESS pass through unchanged.
        errorCode = inputErrorCode;

    }

    /**
     * 
     * @return the error message.
     */
    public final String getErrorMessage() {

        return errorMessage;

    }

    /**
     * 
     * @param inputErrorMessage
     *            the error message to assign.
     */
    public final void setErrorMessage(final String inputErrorMessage) {

        // Replaces the empty default. A null argument is stored as null.
        errorMessage = inputErrorMessage;

    }

    /**
     * 
     * @param newUserName
     *            new name for the user
     */
    public final void setUserName(final String newUserName) {

        // Assign the new value.
        userName = newUserName;

    }

    /**
     * 
     * @return The name of the user.
     */
    public final String getUserName() {

        // Starts as an empty string rather than null, but setUserName stores whatever it is given,
        // null included.
        return userName;

    }

    /**
     * 
     * @param url
     *            Path to obtain the name from.
     * @return the name of the file, after the last separator.
     */
    public static String getFilename(final String url) {

        // Find the last instance of the separator
        int filenameLocation = url.lastIndexOf(LINUX_FILE_SEPARATOR);

        // Return the name of the elements inside
        return url.substring(filenameLocation + 1);

    }

    /**
     * 
     * @param path
     *            Path to obtain the name of the directory up to, but not
     *            including, the last element.
     * @return The name of the elements up to the last element
     */
    public static String getDirectory(final String path) {

        // Find the last instance of the separator
        int directoryLocation = path.lastIndexOf(LINUX_FILE_SEPARATOR);

        // Return the name of the elements inside
        return path.substring(0, Math.max(directoryLocation, 0));

    }

    @Override
    public String toString() {
        StringBuilder tmp = new StringBuilder();
        tmp.append("RetrievalResultbean [");
        // StringBuilder.append writes an unset (null) location list as the text "null" and
        // otherwise uses the list's own toString.
        tmp.append("dataLocationsArray=").append(dataLocationsArray)
                .append(",");
        tmp.append("errorCode=").append(errorCode).append(",");
        tmp.append("errorMessage=").append(errorMessage).append(",");
        tmp.append("proprietaryStatus=").append(proprietaryStatus)
                .append(",");
        tmp.append("reqID=").append(reqID).append(",");
        tmp.append("userName=").append(userName).append("]");
        return tmp.toString();
    }

}

/*
 * Callback whose onResolved does nothing, discarding every resolution result.
 */
package unnamed;

public class DefaultUploadListener implements HostResolver.Callback {

    @Override
    public void onResolved(Source resp, UploadInfo info, HostConfig2 config) {

    }
}

/*
 * Plain holder describing one message: type, size, retry flag and request.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

public class MessageInfo {

    public MessageType type;
    public long size;
    public boolean retryable;
    public NetworkMessage request;
}

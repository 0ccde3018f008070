package com.telvinor.android.deprecateddata;

import java.io.Serializable;

/** A city or district node of the Vietnamese delivery areas. */
public class VietnamDeliveryArea implements Serializable {
    private String nodeId;
    private String nodeName;

    public String getNodeId() { return nodeId; }

    public void setNodeId(String nodeId) { this.nodeId = nodeId; }

    public String getNodeName() { return nodeName; }

    public void setNodeName(String nodeName) { this.nodeName = nodeName; }
}

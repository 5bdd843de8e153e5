/*
 * Request body carrying a work id and comment text; both fields are fixed at construction and have
 * no getters.
 */
package com.cydeto.yyjapanese.entity.ktv;

public class ReqPutComment {

    /**
     * opusId : 作品唯一ID，用于查询作品详情，此字值需在作品发起评论时新增。
     * content : 评论内容，最多输出120个字符。
     */

    private String opusId;
    private String content;

    public ReqPutComment(String opusId, String content) {
        this.opusId = opusId;
        this.content = content;
    }
}

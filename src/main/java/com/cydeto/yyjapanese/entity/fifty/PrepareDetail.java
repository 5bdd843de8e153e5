package com.cydeto.yyjapanese.entity.fifty;

/**
 * 预备阶段详情（视频标题、介绍与地址），与学习列表里的 PreparationStageChild 为同一内容。
 */
public class PrepareDetail extends PreparationStageChild {
}

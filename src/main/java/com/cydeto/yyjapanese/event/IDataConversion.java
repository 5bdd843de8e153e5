/*
 * Turns an HttpResult of one data type into one of another type. Code, msg and remark are copied
 * unchanged, and only the payload goes through a converter that the caller supplies.
 */
package com.cydeto.yyjapanese.event;

import com.cydeto.yyjapanese.entity.HttpResult;

public interface IDataConversion<D, C> {

    /**
     * 数据转换接口(pojo转换)
     */
    static <D, C> HttpResult<C> dataConversion(HttpResult<D> oData, IDataConversion<D, C> event) {
        HttpResult<C> cData = new HttpResult<>();
        cData.setCode(oData.getCode());
        cData.setMsg(oData.getMsg());
        cData.setRemark(oData.getRemark());
        // The converter gets whatever getData returns, and its result or exception passes straight
        // through to the caller.
        cData.setData(event.onDataConversion(oData.getData()));
        return cData;
    }

    C onDataConversion(D data);

}

/*
 * Supplies a Bp's name, address and phone, plus a list of honor strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * 资质实体
 */
public interface IBpHonorEntity {
    String getBpName();
    String getBpAddress();
    String getBpTel();
    List<String> getBpHonorList();
}

package com.pelratra.cosimApp.casicIndustrialMall.utils;

import com.pelratra.cosimApp.casicIndustrialMall.entity.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地购物车：carList 是购物车中的商品（与 LitePal 中保存的 Product 行对应，由购物车页面在为空时从数据库读回），
 * buyList 是“立即购买”时要结算的单件商品。
 */
public class ShoppingCarUtils {
    public static List<Product> carList = new ArrayList<>();
    public static List<Product> buyList = new ArrayList<>();
}

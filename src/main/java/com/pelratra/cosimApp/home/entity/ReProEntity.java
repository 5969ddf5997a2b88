/*
 * Write-only product line: it has setters and no getters, so callers fill it and its values are
 * read back only by reflection, as a serializer does.
 */
package com.pelratra.cosimApp.home.entity;

/**
 * One product line of a mall purchase demand.
 */
public class ReProEntity {
    /**
     * All fields are boxed types, so an unset one stays null rather than 0, and Gson with default
     * settings leaves null fields out of the output instead of sending zero.
     */
    private Long product_id;
    private String name;
    private String material_code;
    private String material_remark;
    private Integer amount;
    private String unit;
    private Double price;

    public void setProduct_id(Long product_id) {
        this.product_id = product_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMaterial_code(String material_code) {
        this.material_code = material_code;
    }

    public void setMaterial_remark(String material_remark) {
        this.material_remark = material_remark;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}

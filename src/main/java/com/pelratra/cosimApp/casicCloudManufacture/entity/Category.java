package com.pelratra.cosimApp.casicCloudManufacture.entity;

import java.util.List;

/**
 * Holder of the demo category type used by SelectSortActivity: a category with a name and its
 * list of entries.
 */
public class Category {

    public static class category {
        private String name;
        private List<Food> foodbeans;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Food> getFoodbeans() {
            return foodbeans;
        }

        public void setFoodbeans(List<Food> foodbeans) {
            this.foodbeans = foodbeans;
        }

        /**
         * One entry of a category.
         */
        public static class Food {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

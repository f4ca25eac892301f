/*
 * Keeps a name, an image string and a type string for one list entry.
 */
package com.zenmedor.periodictableatom.model;

public class PolyaromaticCabonsList {

        public String name;
        public String image;
        public String Typet;

        /**
         * The image string comes before name, and Type is stored in Typet.
         */
        public PolyaromaticCabonsList( String image,String name,String Type) {
            this.name = name;
            this.image = image;
            Typet = Type;
        }

}

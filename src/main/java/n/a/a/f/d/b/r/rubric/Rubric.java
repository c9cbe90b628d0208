package n.a.a.f.d.b.r.rubric;

import app.shop.delivery.dto.ShopInfo;
import h.s.b.p;

import java.util.List;

/**
 * Base version of the rubric object.
 * @see PerViewRubric
 */

public class Rubric {

    /**
     * Each name in the annotation is the JSON key, and the serialized names differ from the Java
     * names, for example publication_end_date.
     */
    @b.g.d.q.b_2("id")
    private int id;
    @b.g.d.q.b_2("name")
    private String name;
    @b.g.d.q.b_2("short_description")
    private String shortDescription;
    @b.g.d.q.b_2("image")
    private String image;
    @b.g.d.q.b_2("thumb_image")
    private String thumbImage;
    @b.g.d.q.b_2("publication_start_datetime")
    private String publicationStartDatetime;
    @b.g.d.q.b_2("publication_end_date")
    private String publicationEndDate;
    @b.g.d.q.b_2("shops")
    private List<ShopInfo> shops;


    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPublicationStartDatetime() {
        return this.publicationStartDatetime;
    }


    /**
     * Compares id, name, image and the two publication dates. Short description, thumbnail and
     * shops are ignored.
     */
    @Override
    public boolean equals(Object other) {
        boolean isEqual;
        if (!(other instanceof Rubric)) {
            isEqual = false;
        } else if (this.id == ((Rubric) other).id) {
            if (!p.b(this.name, ((Rubric) other).name)) {
                return false;
            }

            if (!p.b(this.image, ((Rubric) other).image)) {
                return false;
            }

            if (!p.b(this.publicationStartDatetime, ((Rubric) other).publicationStartDatetime)) {
                return false;
            }
            // Both dates being null counts as a match.
            isEqual = p.b(this.publicationEndDate, ((Rubric) other).publicationEndDate) ? true : false;
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    public final String getThumbImage() {
        return this.thumbImage;
    }


    @Override
    public int hashCode() {
        int idHash = this.id;
        // Name, short description and both publication dates are dereferenced without a null
        // check, so a response missing any of them throws here. Only image is guarded.
        int nameHash = this.name.hashCode();
        // Short description is part of the hash but not part of equals.
        int shortDescriptionHash = this.shortDescription.hashCode();
        String image = this.image;
        int imageHash = image == null ? 0 : image.hashCode();
        // This is the standard 31-multiplier chain over six fields, in the order id, name, short
        // description, image, start, end.
        return ((((idHash * 31 + nameHash) * 31 + shortDescriptionHash) * 31 + imageHash) * 31
        + this.publicationStartDatetime.hashCode()) * 31
        + this.publicationEndDate.hashCode();
    }

}

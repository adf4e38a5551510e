/*
 * Carries an offer's image, link, name and status as four strings with plain accessors. There are
 * no format checks, so a link or image value is whatever string was set, and each value is null
 * until then.
 */
package com.lorsalix.kannadapanchanga.models;

import java.io.Serializable;

public class OfferModel implements Serializable {
    private String Image;

    private String Link;

    private String Name;

    private String status;


    public String getImage ()
    {
        return Image;
    }

    public void setImage (String Image)
    {
        this.Image = Image;
    }


    public String getLink ()
    {
        return Link;
    }

    public void setLink (String Link)
    {
        this.Link = Link;
    }

    public String getName ()
    {
        return Name;
    }

    public void setName (String Name)
    {
        this.Name = Name;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

}

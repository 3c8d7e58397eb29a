package adrequest;

/**
 * Stand-in for the mobile-ads SDK's request configuration: the child-directed and under-age tags,
 * -1 when not set.
 */
public final class RequestConfig {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}

/*
 * Keeps one ProductSearchOptions.Builder in a process-wide singleton so product search conditions
 * stay available across screens. Callers change the shared builder or swap it with setBuilder.
 */
package jp.co.tortanor.honlove.app.managers;

import jp.co.tortanor.honlove.app.entities.objects.ProductSearchOptions;

public class TemporaryProductSearchOptionsManager
{
    /**
     * 商品検索の条件を保持するマネージャオブジェクト
     */
    private volatile static TemporaryProductSearchOptionsManager sharedInstance = null;

    private TemporaryProductSearchOptionsManager()
    {
        // do nothing
    }

    private ProductSearchOptions.Builder builder;

    public static TemporaryProductSearchOptionsManager getInstance()
    {
        init();
        return sharedInstance;
    }

    private static void init()
    {
        if(sharedInstance == null)
        {
            synchronized (TemporaryProductSearchOptionsManager.class)
            {
                sharedInstance = new TemporaryProductSearchOptionsManager();
                sharedInstance.builder = null;
            }
        }
    }

    public void dispose()
    {
        builder = null;
    }

    /**
     * Every call returns the same instance, so changes made through it stay visible until dispose
     * or setBuilder. After setBuilder(null) the next call starts from a fresh builder.
     */
    public ProductSearchOptions.Builder getBuilder()
    {
        if(builder == null)
        {
            builder = new ProductSearchOptions.Builder();
        }
        return builder;
    }

    public void setBuilder(ProductSearchOptions.Builder builder)
    {
        this.builder = builder;
    }

}

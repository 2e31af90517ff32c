package com.github.belbedor.quickboot.mybatis.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

/**
 * The page that the pager argument resolvers hand to handler parameters of type Page or IPage.
 */
public class Pager<T> extends Page<T> {
}

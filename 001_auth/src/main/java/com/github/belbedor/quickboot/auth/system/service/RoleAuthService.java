/*
 * Service for RoleAuth rows whose persistence methods all come from MyBatis-Plus ServiceImpl,
 * which works through the RoleAuthMapper given as its type parameter.
 */
package com.github.belbedor.quickboot.auth.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.belbedor.quickboot.auth.system.entity.RoleAuth;
import com.github.belbedor.quickboot.auth.system.mapper.RoleAuthMapper;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 角色-鉴权表映射 Service 接口实现类
 */
@Slf4j
@Service
public class RoleAuthService extends ServiceImpl<RoleAuthMapper, RoleAuth> implements IService<RoleAuth> {

    /**
     * Mapper bean injected by Spring by field, next to the base mapper that ServiceImpl itself
     * holds.
     */
    @Autowired
    private RoleAuthMapper roleAuthMapper;
}
